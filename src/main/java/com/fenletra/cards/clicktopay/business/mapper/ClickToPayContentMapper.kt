/*
 * Converts data-layer content responses into the business models the click-to-pay flows display.
 * There is one method per screen or notification type. Each method takes a single response object
 * and returns its matching model, so callers fetch the response first and map it afterwards.
 */
package com.fenletra.cards.clicktopay.business.mapper

import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.cards.clicktopay.business.model.PostEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.model.Secure3DOptOutContent
import com.fenletra.cards.clicktopay.data.model.ClickToPayManagementContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayOnboardingContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPaySecure3DContentResponse
import com.fenletra.cards.clicktopay.data.model.PostEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.PreEnrolmentNotificationResponse

/**
 * Internal, so only code in this module can depend on the mapping; the ClickToPayBusinessModule
 * binds it to ClickToPayContentMapperImpl.
 */
internal interface ClickToPayContentMapper {

    fun mapToClickToPayOnboardingContent(
        response: ClickToPayOnboardingContentResponse
    ): ClickToPayOnboardingContent

    fun mapToPostEnrolmentNotificationContent(
        response: PostEnrolmentNotificationResponse
    ): PostEnrolmentNotificationContent

    fun mapToPreEnrolmentNotificationContent(
        response: PreEnrolmentNotificationResponse
    ): PreEnrolmentNotificationContent

    fun mapToClickToPayManagementContent(
        response: ClickToPayManagementContentResponse
    ): ClickToPayManagementContent

    /**
     * The output type is named for opting out of 3-D Secure, while the input is the general 3-D
     * Secure content response.
     */
    fun mapToSecure3DContent(
        response: ClickToPaySecure3DContentResponse
    ): Secure3DOptOutContent
}
