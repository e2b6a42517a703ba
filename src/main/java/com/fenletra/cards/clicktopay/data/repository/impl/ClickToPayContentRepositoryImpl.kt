/*
 * Loads Click to Pay screen content by sending a fixed content path, wrapped in a CQ5CopyRequest,
 * to ClickToPayContentService. Management, onboarding, pre-enrolment and secure 3D content go
 * through ClickToPayCache first. A non-null cached value is returned without any request;
 * otherwise the response is fetched and written to its cache field. Post-enrolment and terms
 * content skip the cache and are fetched on every call.
 */
package com.fenletra.cards.clicktopay.data.repository.impl

import com.fenletra.cards.clicktopay.data.cache.ClickToPayCache
import com.fenletra.cards.clicktopay.data.model.ClickToPayManagementContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayOnboardingContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPaySecure3DContentResponse
import com.fenletra.cards.clicktopay.data.model.PostEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.PreEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.TermsAndConditionsResponse
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository
import com.fenletra.cards.clicktopay.data.service.ClickToPayContentService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

/**
 * These paths are relative and are passed unchanged to CQ5CopyRequest. Each getter uses exactly
 * one of them.
 */
private const val AEM_PATH_CLICK_TO_PAY_MANAGEMENT = "content/api/app/clicktopay/Management.jsoncnt.json"
private const val AEM_PATH_CLICK_TO_PAY_ONBOARDING = "content/api/app/clicktopay/onboarding.jsoncnt.json"
private const val AEM_PATH_POST_ENROLMENT_NOTIFICATION = "content/api/app/clicktopay/Notifications/postEnrolment.jsoncnt.json"
private const val AEM_PATH_PRE_ENROLMENT_NOTIFICATION = "content/api/app/clicktopay/Notifications/preEnrolment.jsoncnt.json"
private const val AEM_PATH_SECURE_3_D = "content/api/app/clicktopay/Notifications/secure3d.jsoncnt.json"
private const val AEM_PATH_TERMS_AND_CONDITIONS = "content/api/app/clicktopay/termsAndConditions.jsoncnt.json"

/**
 * Both dependencies are injected. ClickToPayCache holds the stored responses, so how long content
 * is reused depends on that cache's own lifetime, not on this class.
 */
internal class ClickToPayContentRepositoryImpl @Inject constructor(
    private val service: ClickToPayContentService,
    private val cache: ClickToPayCache
) : ClickToPayContentRepository {

    /**
     * The elvis operator reaches the service only when the cache field is null. The also block
     * writes the result before it is returned, so a second call gets the cached object. If the
     * service call throws, also never runs and the field stays null, so the next call tries again.
     */
    override suspend fun getClickToPayManagementContent(): ClickToPayManagementContentResponse =
        cache.clickToPayManagementContentResponse
            ?: service.getClickToPayManagementContent(
                CQ5CopyRequest(AEM_PATH_CLICK_TO_PAY_MANAGEMENT)
            ).also {
                cache.clickToPayManagementContentResponse = it
            }

    override suspend fun getClickToPayOnboardingContent(): ClickToPayOnboardingContentResponse =
        cache.clickToPayOnboardingContentResponse
            ?: service.getClickToPayOnboardingContent(
                CQ5CopyRequest(AEM_PATH_CLICK_TO_PAY_ONBOARDING)
            ).also {
                cache.clickToPayOnboardingContentResponse = it
            }

    /**
     * Nothing is read from or written to the cache here, so each call sends a new request for the
     * post-enrolment content.
     */
    override suspend fun getPostEnrolmentNotificationContent(): PostEnrolmentNotificationResponse =
        service.getPostEnrolmentNotificationContent(
            CQ5CopyRequest(AEM_PATH_POST_ENROLMENT_NOTIFICATION)
        )

    override suspend fun getPreEnrolmentNotificationContent(): PreEnrolmentNotificationResponse =
        cache.clickToPayPreEnrolmentContentResponse
            ?: service.getPreEnrolmentNotificationContent(
                CQ5CopyRequest(AEM_PATH_PRE_ENROLMENT_NOTIFICATION)
            ).also {
                cache.clickToPayPreEnrolmentContentResponse = it
            }

    /**
     * Reads and fills the cache field clickToPayOptOutResponse and calls
     * getClickToPayOptOutContent, sending the secure 3D path. The same null check and write-back
     * apply as in the management getter.
     */
    override suspend fun getSecure3DOptOutContent(): ClickToPaySecure3DContentResponse =
        cache.clickToPayOptOutResponse
            ?: service.getClickToPayOptOutContent(
                CQ5CopyRequest(AEM_PATH_SECURE_3_D)
            ).also {
                cache.clickToPayOptOutResponse = it
            }

    /**
     * Like the post-enrolment getter, this skips the cache and fetches the terms content on every
     * call.
     */
    override suspend fun getTermsAndConditionsContent(): TermsAndConditionsResponse =
        service.getTermsAndConditionsContent(
            CQ5CopyRequest(AEM_PATH_TERMS_AND_CONDITIONS)
        )
}
