/*
 * Supplies investing hub screens with content and account data, choosing per method between a
 * cached value and a fresh service call. Each content method returns its cached value if one is
 * present. Otherwise it builds a CQ5CopyRequest for a fixed content path and calls
 * InvestingHubContentService, sometimes mapping the response through a from function, then stores
 * the result before returning it. Portfolio data comes from InvestingHubService and market movers
 * from InvestmentThemesApi. No call order is required: the first successful call of each content
 * method fills its cache slot for later calls.
 */
package com.fenletra.investinghub.data.repository

import com.fenletra.investinghub.data.apis.InvestmentThemesApi
import com.fenletra.investinghub.data.cache.InvestingHubCache
import com.fenletra.investinghub.data.dto.InvestingHubBroadcastResponse
import com.fenletra.investinghub.data.dto.InvestingHubContentResponse
import com.fenletra.investinghub.data.dto.InvestingHubLearnResponse
import com.fenletra.investinghub.data.dto.InvestingHubPortfolioResponse
import com.fenletra.investinghub.data.dto.repo.InvestingHubExploreContent
import com.fenletra.investinghub.data.dto.repo.InvestingHubMarketMoversContent
import com.fenletra.investinghub.data.dto.repo.InvestingHubWatchlistContent
import com.fenletra.investinghub.data.dto.repo.marketmovers.InvestingMarketMovers
import com.fenletra.investinghub.data.service.InvestingHubContentService
import com.fenletra.investinghub.data.service.InvestingHubService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Reads investing hub data. Content responses are cached in InvestingHubCache after the first
 * successful fetch, except treatment learn content, which is cached per path in this repository.
 * The portfolio, market movers list and broadcast are fetched on every call.
 */
class InvestingHubRepository @Inject constructor(
    private val investingHubService: InvestingHubService,
    private val investmentThemesApi: InvestmentThemesApi,
    private val investingHubContentService: InvestingHubContentService,
    private val cache: InvestingHubCache,
) {
    /**
     * Holds treatment learn responses keyed by their full content path. It belongs to this
     * repository instance rather than to InvestingHubCache, so its entries last as long as the
     * instance. A concurrent map lets calls on different threads read and write it.
     */
    private val learnSegmentationCache = ConcurrentHashMap<String, InvestingHubLearnResponse>()
    suspend fun getInvestingHubContent(): InvestingHubContentResponse {
        // A cached response skips the network call. The slot is filled only after a successful
        // fetch, so if the service throws, nothing is stored and the next call tries again.
        cache.investingHubContentResponse?.let { return it }

        val request = CQ5CopyRequest(
            contentNodePath = INVESTING_HUB_AEM_PATH
        )

        return investingHubContentService.getInvestingHubContent(request).also {
            // also stores the response in the cache and hands the same object back to the caller.
            cache.investingHubContentResponse = it
        }
    }

    suspend fun getInvestingHubPortfolio(productGroup: String? = null): InvestingHubPortfolioResponse {
        // productGroup is passed through unchanged, null included.
        return investingHubService.getInvestingHubPortfolio(productGroup)
    }

    suspend fun getMarketMoversList(): InvestingMarketMovers {
        // The raw API result is converted with InvestingMarketMovers.from before it is returned.
        return InvestingMarketMovers.from(investmentThemesApi.asxMarketMovers())
    }

    suspend fun getInvestingHubExploreContent(): InvestingHubExploreContent {
        cache.investingHubExploreContentResponse?.let { return it }

        val request = CQ5CopyRequest(
            contentNodePath = INVESTING_HUB_EXPLORE_AEM_PATH
        )

        // The cache holds the mapped InvestingHubExploreContent rather than the raw response, so
        // the from mapping runs once per filled cache.
        return InvestingHubExploreContent.from(investingHubContentService.getInvestingHubExploreContent(request)).also {
            cache.investingHubExploreContentResponse = it
        }
    }

    suspend fun getInvestingHubBroadcast(): InvestingHubBroadcastResponse {
        val request = CQ5CopyRequest(
            contentNodePath = INVESTING_HUB_BROADCAST_AEM_PATH
        )

        return investingHubContentService.getInvestingHubBroadcast(request)
    }

    suspend fun getInvestingHubLearn(): InvestingHubLearnResponse {
        cache.investingHubLearn?.let { return it }

        val request = CQ5CopyRequest(
            contentNodePath = INVESTING_HUB_LEARN_AEM_PATH
        )

        return investingHubContentService.getInvestingHubLearn(request).also {
            cache.investingHubLearn = it
        }
    }

    // Caches learn content per treatment path, separately from getInvestingHubLearn.
    suspend fun getInvestingHubLearnSegmentation(treatmentName: String?): InvestingHubLearnResponse {
        // Each treatment path has its own cache entry, so a call with a different treatment
        // fetches its own content. A null treatmentName is concatenated as
        // the text "null" into the path.
        val path = INVESTING_HUB_LEARN_AEM_PATH_TREATMENT + treatmentName + INVESTING_HUB_LEARN_AEM_PATH_TREATMENT_PATH
        // Example: treatmentName "B" gives
        // content/api/app/investing/investingHub/v3/learnExperiment/B.jsoncnt.json, which serves
        // as both the lookup key and the requested content path.
        learnSegmentationCache[path]?.let { return it }

        val request = CQ5CopyRequest(
            contentNodePath = path
        )
        // Treatment content is kept apart from the base learn cache slot.
        return investingHubContentService.getInvestingHubLearn(request).also {
            // The entry is written only after the service returns, so an exception leaves the map
            // unchanged.
            learnSegmentationCache[path] = it
        }
    }

    suspend fun getInvestingHubWatchlistContent() : InvestingHubWatchlistContent {
        cache.investingHubWatchlistContentResponse?.let { return it }

        val request = CQ5CopyRequest(
            contentNodePath = INVESTING_HUB_WATCHLIST_AEM_PATH
        )
        // As with explore content, the mapped InvestingHubWatchlistContent is what gets cached and
        // returned.
        return InvestingHubWatchlistContent.from(investingHubContentService.getInvestingHubWatchlistContent(request)).also {
            cache.investingHubWatchlistContentResponse = it
        }
    }

    suspend fun getInvestingHubMarketMoversContent() : InvestingHubMarketMoversContent{
        cache.investingHubMarketMoversContent?.let { return it }

        val request = CQ5CopyRequest(
            contentNodePath = INVESTING_HUB_MARKET_MOVERS_AEM_PATH
        )

        // The mapped market movers content is cached here, unlike getMarketMoversList, which goes
        // to InvestmentThemesApi on every call.
        return InvestingHubMarketMoversContent.from(investingHubContentService.getInvestingHubMarketMoversContent(request)).also {
            cache.investingHubMarketMoversContent = it
        }
    }

    /**
     * All content paths are relative and sit under v3. The treatment path is split into a prefix
     * and the .jsoncnt.json suffix so that a treatment name can be placed between them.
     */
    companion object {
        private const val INVESTING_HUB_AEM_PATH =
            "content/api/app/investing/investingHub/v3/portfolioContent.jsoncnt.json"
        private const val INVESTING_HUB_LEARN_AEM_PATH =
            "content/api/app/investing/investingHub/v3/learnContent.jsoncnt.json"
        private const val INVESTING_HUB_LEARN_AEM_PATH_TREATMENT =
            "content/api/app/investing/investingHub/v3/learnExperiment/"
        private const val INVESTING_HUB_LEARN_AEM_PATH_TREATMENT_PATH =
            ".jsoncnt.json"
        private const val INVESTING_HUB_EXPLORE_AEM_PATH =
            "content/api/app/investing/investingHub/v3/exploreContent.jsoncnt.json"
        private const val INVESTING_HUB_BROADCAST_AEM_PATH =
            "content/api/app/investing/investingHub/v3/broadcastContent.jsoncnt.json"
        private const val INVESTING_HUB_WATCHLIST_AEM_PATH =
            "content/api/app/investing/investingHub/v3/watchlistContent.jsoncnt.json"
        private const val INVESTING_HUB_MARKET_MOVERS_AEM_PATH =
            "content/api/app/investing/investingHub/v3/marketMoverContent.jsoncnt.json"
    }
}
