package com.fenletra.netbank.business.collections

import io.reactivex.Single
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.digitalplatform.services.accountarrears.PostPaymentExperienceService
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CollectionsPostPaymentOptions
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.collections.data.PostPaymentGuidanceDataRequest

/**
 * A model to retrieve the post payment guidance data, and the corresponding post payment guidance content.
 *
 * @property postPaymentExperienceService the accountarrears post payment experience service to retrieve guidance data.
 * @property contentService content service to retrieve corresponding content.
 * @property webTrackerRepository web tracker repository to retrieve the web tracker id.
 */
class CollectionsGuidanceModel(
    private val postPaymentExperienceService: PostPaymentExperienceService,
    private val contentService: ContentService,
    private val webTrackerRepository: WebTrackerRepository
) {

    /**
     * The versioned path fixes which content document is fetched; a new content version needs this
     * path changed.
     */
    private val COLLECTIONS_POST_PAYMENT_CONTENT_PATH = "fenletra-app/collections/post-payment/v1-0/content.js"

    /**
     * Retrieves the post payment guidance content, taken from the first entry of the content document.
     *
     * @return the post payment guidance content, or a failure.
     */
    private fun getPostPaymentGuidanceContent(): Single<Result<CollectionsPostPaymentOptions, Reason.None>> {
        // Only the first content entry is used. A missing document, a null content list or an
        // empty list all give a failure rather than an exception.
        return contentService.getCollectionsPostPaymentOptionsContent(CmsRequest(COLLECTIONS_POST_PAYMENT_CONTENT_PATH))
            .map { response ->
                response.contentDocument?.content?.getOrNull(0)
                    ?.let { dto -> Result.success(dto) }
                    ?: run { Result.failure() }
            }
    }

    /**
     * Retrieves the post payment guidance data and the content to display alongside it.
     *
     * @param accountNumber the account number to retrieve the guidance data for.
     * @param productCode the product code associated with the account.
     *
     * @return the retrieved post payment guidance data combined with the content to display, or a failure.
     */
    fun getPostPaymentGuidanceData(
        accountNumber: String,
        productCode: String
    ): Single<Result<GuidanceData, Reason.None>> {
        // The web tracker id is read on every call, so each request carries the id current at that
        // moment.
        return postPaymentExperienceService
            .retrievePostPaymentGuidanceData(
                PostPaymentGuidanceDataRequest(
                    accountNumber,
                    productCode,
                    webTrackerRepository.getWebTrackerId()
                )
            )
            .flatMap { guidanceData ->
                if (guidanceData.isSuccessful && guidanceData.body() != null) {
                    // Content is fetched only after a successful response with a non-null body. A
                    // content failure does not fail the call: its data is passed through, which
                    // GuidanceData allows to be null.
                    getPostPaymentGuidanceContent().map { content ->
                        Result.success(
                            GuidanceData(guidanceData.body(), content.data)
                        )
                    }
                } else {
                    // A non-successful response or an empty body fails immediately, and no content
                    // request is made.
                    Single.just(Result.failure())
                }
            }
    }
}
