/*
 * Contract for the rewards-and-offers data layer, covering offer feeds, CMS content, voucher
 * codes, offer activation, impressions, feedback and cache pruning. Results use several shapes:
 * plain responses, sealed results (OffersResult, VoucherCodeResult), a Result paired with a
 * ReasonStatus, and nullable values where content may be unavailable.
 */
package com.fenletra.offershub.rewardsandoffers.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.offershub.rewardsandoffers.data.repository.model.OffersResult
import com.fenletra.offershub.rewardsandoffers.data.service.model.ActivateRewardOfferRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.OfferDetailsContentResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.OffersRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersContent
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersFeedbackRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersImpressionRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingYelloOfferRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingYelloOfferResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.VoucherCodeResult
import com.fenletra.offershub.shoppinghub.service.model.OffersHubContent

internal interface RewardsAndOffersRepository {

    /**
     * Returns a response or throws, because there is no result wrapper to report failure.
     */
    suspend fun getYelloForBusinessOffers(request: ShoppingYelloOfferRequest): ShoppingYelloOfferResponse

    suspend fun getYelloOffers(request: ShoppingYelloOfferRequest): ShoppingYelloOfferResponse

    /**
     * The ReasonStatus carries the failure reason when the CMS content cannot be obtained.
     */
    suspend fun getRewardsAndOffersContent(): Result<CmsResponse<RewardsAndOffersContent>, ReasonStatus>

    /**
     * Failure is reported as an OffersResult case rather than as an exception for HTTP errors or
     * empty bodies.
     */
    suspend fun getOffers(): OffersResult

    suspend fun getBusinessOffers(offersRequest: OffersRequest): OffersResult

    /**
     * Null means the section content is not available.
     */
    suspend fun getOfferSectionContent(): OffersHubContent?

    suspend fun getVoucherCode(offerId: String): VoucherCodeResult

    /**
     * The content is an untyped key-value map, and null signals that it could not be fetched.
     */
    suspend fun getOffersContent(): Map<String, Any?>?

    suspend fun sendImpressions(impressions: RewardsAndOffersImpressionRequest)

    /**
     * Fire-and-forget calls with no return value, so any error surfaces only as a thrown
     * exception.
     */
    suspend fun activateRewardOffer(activateRewardOfferRequest: ActivateRewardOfferRequest)

    suspend fun sendFeedback(feedback: RewardsAndOffersFeedbackRequest)

    /**
     * The contentPath selects which content node to load, and each path is cached separately by
     * the implementation.
     */
    suspend fun getOfferDetailsContent(contentPath: String): OfferDetailsContentResponse?

    suspend fun removeOfferFromCache(
        offerId: String,
        location: String
    )


}
