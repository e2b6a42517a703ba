/*
 * Serves rewards-and-offers data by checking RewardsAndOffersCache first, falling back to
 * RewardsAndOffersService or RewardsAndOffersContentService, and storing usable remote results
 * back in the cache. The two Yello feeds go through RewardsAndOffersLockedDelegate so that
 * concurrent callers share one fetch, while the other reads are not synchronized. Offer lists
 * fetched remotely trigger a best-effort impression report built from their decision IDs, and
 * reads served from the cache send none. Offer section content is only read from ShoppingHubCache
 * and never fetched here.
 */
package com.fenletra.offershub.rewardsandoffers.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCache
import com.fenletra.offershub.rewardsandoffers.data.repository.model.OffersResult
import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersContentService
import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersService
import com.fenletra.offershub.rewardsandoffers.data.service.model.ActivateRewardOfferRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.ContentRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.ErrorOutput
import com.fenletra.offershub.rewardsandoffers.data.service.model.OfferDetailsContentResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.OffersRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.OffersResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersContent
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersFeedbackRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.RewardsAndOffersImpressionRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingHubErrorCode
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingYelloOfferRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingYelloOfferResponse
import com.fenletra.offershub.rewardsandoffers.data.service.model.VoucherCodeResult
import com.fenletra.offershub.shoppinghub.cache.ShoppingHubCache
import com.fenletra.offershub.shoppinghub.service.model.OffersHubContent
import timber.log.Timber

private const val AEM_CONTENT_PATH = "fenletra-app/shopping-deals/v2-0/content.js"
private const val OFFERS_SHARED_CONTENT = "content/api/app/rewards-hub/offers.jsoncnt.json"

@Suppress("TooManyFunctions")
internal class RewardsAndOffersRepositoryImpl(
    private val contentService: RewardsAndOffersContentService,
    private val rewardsAndOffersService: RewardsAndOffersService,
    private val cache: RewardsAndOffersCache,
    private val shoppingHubCache: ShoppingHubCache,
    private val rewardsAndOffersLockedDelegate: RewardsAndOffersLockedDelegate,
) : RewardsAndOffersRepository {

    override suspend fun activateRewardOffer(activateRewardOfferRequest: ActivateRewardOfferRequest) {
        rewardsAndOffersService.activateRewardOffer(activateRewardOfferRequest)
    }

    /**
     * Once cached, the stored response is returned whatever offersRequest is passed later.
     * Exceptions thrown by the service call propagate to the caller.
     */
    override suspend fun getBusinessOffers(offersRequest: OffersRequest): OffersResult {
        val businessOffersFromCache = cache.businessOffersResponse
        if (businessOffersFromCache != null) {
            return OffersResult.Success(businessOffersFromCache)
        }

        val response = rewardsAndOffersService.getOffers(offersRequest)

        // HTTP errors and empty bodies are not cached, so the next call retries the network.
        if (!response.isSuccessful) {
            return OffersResult.Failure
        }

        val remoteBusinessOffers = response.body()
        if (remoteBusinessOffers == null) {
            return OffersResult.Failure
        }

        // The body is cached and returned as Success even when it carries error outputs such as
        // E003, which only suppresses the impressions.
        cache.businessOffersResponse = remoteBusinessOffers
        sendOfferImpressionsForRemoteFetch(remoteBusinessOffers)

        return OffersResult.Success(remoteBusinessOffers)
    }

    override suspend fun getOfferDetailsContent(contentPath: String): OfferDetailsContentResponse? {
        // The cache is keyed by contentPath, so different offers' detail content never overwrite
        // each other.
        val cachedContentResponse = cache.offerDetailsContentResponse[contentPath]

        if (cachedContentResponse != null) {
            return cachedContentResponse
        }

        // Any exception is logged and turned into null without caching anything, so a later call
        // tries again.
        return try {
            val rewardsAndOffersContentRequest = ContentRequest(contentNodePath = contentPath)

            rewardsAndOffersService.getOfferDetailsContent(rewardsAndOffersContentRequest).also { result ->
                cache.offerDetailsContentResponse[contentPath] = result
            }
        } catch (ex: Exception) {
            Timber.w(ex, "unable to fetch AEM content")
            null
        }
    }

    /**
     * Returns null until something else has populated ShoppingHubCache.
     */
    override suspend fun getOfferSectionContent(): OffersHubContent? {
        return shoppingHubCache.hubSectionContentResponse
    }

    override suspend fun getOffers(): OffersResult {
        val offersFromCache = cache.offersResponse
        if (offersFromCache != null) {
            return OffersResult.Success(offersFromCache)
        }

        val response = rewardsAndOffersService.getOffers()

        if (!response.isSuccessful) {
            return OffersResult.Failure
        }

        val remoteOffers = response.body()
        if (remoteOffers == null) {
            return OffersResult.Failure
        }

        cache.offersResponse = remoteOffers
        sendOfferImpressionsForRemoteFetch(remoteOffers)

        return OffersResult.Success(remoteOffers)
    }

    override suspend fun getOffersContent(): Map<String, Any?>? {
        val cachedContentResponse = cache.offersContentResponse

        // For this content an empty map, not null, marks a cache miss.
        if (cachedContentResponse.isNotEmpty()) {
            return cachedContentResponse
        }

        return try {
            val offersContentRequest = ContentRequest(contentNodePath = "content/api/app/rewards-hub/offers.jsoncnt.json")
            val remoteContentResponse = rewardsAndOffersService.getOffersContent(offersContentRequest)
            // A null remote result is cached as an empty map, which still counts as a miss, so
            // null is returned now and the next call re-fetches.
            cache.offersContentResponse = remoteContentResponse.orEmpty()
            remoteContentResponse
        } catch (ex: Exception) {
            Timber.w(ex, "unable to fetch offers AEM content")
            null
        }
    }

    override suspend fun getRewardsAndOffersContent():
        Result<CmsResponse<RewardsAndOffersContent>, ReasonStatus> {
        val cachedRewardsAndOffersContentResponse = cache.rewardsAndOffersContentResponse

        if (cachedRewardsAndOffersContentResponse != null) {
            return Result.success(cachedRewardsAndOffersContentResponse, ReasonStatus.empty())
        }

        val response = contentService.getRewardsAndOffersContent(
            cmsRequest = CmsRequest("fenletra-app/shopping-deals/v2-0/content.js")
        )

        // The body is read before checking success, so HTTP failure and a missing body both map to
        // the same error status.
        val cmsResult = response.body()
        if (!response.isSuccessful || cmsResult == null) {
            return Result.failure(ReasonStatus.error())
        }

        // Content counts as usable only if the document holds at least one content entry, and only
        // then is the whole CmsResponse cached.
        val rewardsAndOffersContent = cmsResult.contentDocument?.content?.firstOrNull()
        if (rewardsAndOffersContent == null) {
            return Result.failure(ReasonStatus.error())
        }

        cache.rewardsAndOffersContentResponse = cmsResult

        return Result.success(cmsResult, ReasonStatus.empty())
    }

    override suspend fun getVoucherCode(offerId: String): VoucherCodeResult {
        val voucherCodeFromCache = cache.getVoucherCode(offerId)
        if (voucherCodeFromCache != null) {
            return VoucherCodeResult.Success(voucherCodeFromCache)
        }

        val response = rewardsAndOffersService.getVoucherCode(offerId)
        // A missing body yields Error and nothing is cached.
        val responseBody = response.body() ?: return VoucherCodeResult.Error
        val errors = responseBody.errorInfo?.errorOutputs.orEmpty()

        // E008 is checked before the generic error test, so a list holding E008 together with any
        // other code still yields Exhausted.
        if (errors.any { it.errorCode == ShoppingHubErrorCode.E008 }) {
            return VoucherCodeResult.Exhausted
        }

        if (errors.isNotEmpty()) {
            return VoucherCodeResult.Error
        }

        val voucherCode = responseBody.voucherCode
        // A null or blank code is treated as an error rather than cached.
        if (voucherCode.isNullOrBlank()) {
            return VoucherCodeResult.Error
        }

        // Because the code is cached per offerId, later requests for the same offer skip the
        // network.
        cache.setVoucherCode(offerId, responseBody.voucherCode)
        return VoucherCodeResult.Success(responseBody.voucherCode)
    }

    override suspend fun getYelloForBusinessOffers(request: ShoppingYelloOfferRequest): ShoppingYelloOfferResponse {
        return rewardsAndOffersLockedDelegate.getYelloForBusinessOffers(request)
    }

    override suspend fun getYelloOffers(request: ShoppingYelloOfferRequest): ShoppingYelloOfferResponse {
        return rewardsAndOffersLockedDelegate.getYelloOffers(request)
    }

    /**
     * Edits the cached consumer Yello feed in place, and the business feed is untouched. An offer
     * is removed only when both its id and its metadata location match, so offers with null
     * metadata never match. If nothing is cached, the call does nothing.
     */
    override suspend fun removeOfferFromCache(offerId: String, location: String) {
        cache.shoppingYelloOfferResponse?.feed?.apply {
            programComms?.removeAll { offer ->
                offer.id == offerId && offer.metadata?.location == location
            }
            moreBenefits?.removeAll { offer ->
                offer.id == offerId && offer.metadata?.location == location
            }
        }
    }

    override suspend fun sendFeedback(feedback: RewardsAndOffersFeedbackRequest) {
        rewardsAndOffersService.submitFeedbackActions(feedback)
    }

    override suspend fun sendImpressions(impressions: RewardsAndOffersImpressionRequest) {
        rewardsAndOffersService.submitImpressions(impressions)
    }

    /**
     * A null list gives false, and the result is true only when E003 is present.
     */
    private fun hasOffersRetrievalError(errors: List<ErrorOutput>?): Boolean {
        return errors?.any { it.errorCode == ShoppingHubErrorCode.E003 } ?: false
    }

    private suspend fun sendImpressionsToCEE(decisionIds: List<String>) {
        // An empty list skips the network call entirely.
        if (decisionIds.isEmpty()) return

        try {
            val request = RewardsAndOffersImpressionRequest(
                impressions = decisionIds
            )
            sendImpressions(request)
        } catch (e: Exception) {
            Timber.e("Error sending impressions feedback ${e.message}")
        }
    }

    private suspend fun sendOfferImpressionsForRemoteFetch(offersResponse: OffersResponse?) {
        if (offersResponse == null) return
        // An E003 retrieval error means the deals are not reported as shown.
        if (hasOffersRetrievalError(offersResponse.errorInfo?.errorOutputs)) return

        val heroDecisionIds = offersResponse.heroDeals.orEmpty().mapNotNull { deal -> deal.decisionId }
        val nonHeroDecisionIds = offersResponse.nonHeroDeals.orEmpty().mapNotNull { deal -> deal.decisionId }
        // Hero IDs come first, then non-hero IDs, with nulls and empty strings dropped. For
        // example, hero IDs ["a", null] and non-hero IDs ["", "b"] become ["a", "b"].
        val decisionIds = (heroDecisionIds + nonHeroDecisionIds).filter { decisionId -> decisionId.isNotEmpty() }
        sendImpressionsToCEE(decisionIds)
    }
}
