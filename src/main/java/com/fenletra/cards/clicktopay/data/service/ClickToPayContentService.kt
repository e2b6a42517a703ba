package com.fenletra.cards.clicktopay.data.service

import Jg.a_2
import Jg.o

import com.fenletra.cards.clicktopay.data.model.ClickToPayManagementContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayOnboardingContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPaySecure3DContentResponse
import com.fenletra.cards.clicktopay.data.model.PostEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.PreEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.TermsAndConditionsResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

/**
 * Every method here hits the same content path; only the request body and the declared response
 * type differ, so the body decides which content comes back.
 */
internal interface ClickToPayContentService {

    /**
     * Opt-out copy is parsed as the Secure3D content model rather than an opt-out-specific one.
     */
    @o("retail/contentservice.edge/v1/content")
    suspend fun getClickToPayOptOutContent(
        @a_2 request: CQ5CopyRequest
    ): ClickToPaySecure3DContentResponse

    @o("retail/contentservice.edge/v1/content")
    suspend fun getTermsAndConditionsContent(
        @a_2 request: CQ5CopyRequest
    ): TermsAndConditionsResponse

    @o("retail/contentservice.edge/v1/content")
    suspend fun getPostEnrolmentNotificationContent(
        @a_2 request: CQ5CopyRequest
    ): PostEnrolmentNotificationResponse

    @o("retail/contentservice.edge/v1/content")
    suspend fun getPreEnrolmentNotificationContent(
        @a_2 request: CQ5CopyRequest
    ): PreEnrolmentNotificationResponse

    /**
     * Same path as the others; changing the path here alone would split onboarding content away
     * from the rest.
     */
    @o("retail/contentservice.edge/v1/content")
    suspend fun getClickToPayOnboardingContent(
        @a_2 request: CQ5CopyRequest
    ): ClickToPayOnboardingContentResponse

    @o("retail/contentservice.edge/v1/content")
    suspend fun getClickToPayManagementContent(
        @a_2 request: CQ5CopyRequest
    ): ClickToPayManagementContentResponse
}
