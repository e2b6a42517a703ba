/*
 * Declares the reads for Click to Pay screen content: one suspend getter per content block
 * (management, onboarding, pre- and post-enrolment notices, secure 3D opt-out, terms). Each
 * returns a non-null response, so callers never handle a null result.
 */
package com.fenletra.cards.clicktopay.data.repository

import com.fenletra.cards.clicktopay.data.model.ClickToPayManagementContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayOnboardingContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPaySecure3DContentResponse
import com.fenletra.cards.clicktopay.data.model.PostEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.PreEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.TermsAndConditionsResponse

/**
 * ClickToPayContentRepositoryImpl serves four of these getters from ClickToPayCache when it holds
 * a value. The post-enrolment and terms getters send a new request on every call.
 */
interface ClickToPayContentRepository {
    suspend fun getClickToPayManagementContent(): ClickToPayManagementContentResponse
    suspend fun getClickToPayOnboardingContent(): ClickToPayOnboardingContentResponse
    suspend fun getPostEnrolmentNotificationContent(): PostEnrolmentNotificationResponse
    suspend fun getPreEnrolmentNotificationContent(): PreEnrolmentNotificationResponse
    suspend fun getSecure3DOptOutContent(): ClickToPaySecure3DContentResponse
    suspend fun getTermsAndConditionsContent(): TermsAndConditionsResponse
}
