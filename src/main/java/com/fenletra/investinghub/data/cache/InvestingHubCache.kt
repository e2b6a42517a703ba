/*
 * Keeps the most recently fetched Investing hub responses in memory so screens can reuse them
 * instead of fetching again. Callers read and write the public fields directly, and null means
 * nothing is stored yet. The watchlist result is held in a MutableStateFlow so collectors see each
 * new value, while the other entries are plain nullable properties. The coroutine scope and
 * lifetime go to the base Cache class, which calls onInvalidationEvent; that handler wipes every
 * entry so no stale data survives into the next use.
 */
package com.fenletra.investinghub.data.cache

import com.fenletra.investinghub.data.dto.InvestingHubContentResponse
import com.fenletra.investinghub.data.dto.InvestingHubLearnResponse
import com.fenletra.investinghub.data.dto.repo.InvestingHubEtfThemeContent
import com.fenletra.investinghub.data.dto.repo.InvestingHubExploreContent
import com.fenletra.investinghub.data.dto.repo.InvestingHubExploreIAContent
import com.fenletra.investinghub.data.dto.repo.InvestingHubMarketMoversContent
import com.fenletra.investinghub.data.dto.repo.InvestingHubWatchlistContent
import com.fenletra.investinghub.data.dto.repo.InvestingWatchlist
import com.fenletra.investinghub.data.dto.repo.result.RepositoryResult
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Cache for Investing hub page related data
 */
class InvestingHubCache(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {
    /**
     * User's investing watchlist data.
     */
    var investingWatchlist
      = MutableStateFlow<RepositoryResult<InvestingWatchlist, WatchlistError>?>(null)

    /**
     * Last stored learn content response.
     */
    var investingHubLearn : InvestingHubLearnResponse?= null

    /**
     * Last stored investing hub content response.
     */
    var investingHubContentResponse : InvestingHubContentResponse? = null

    /**
     * Last stored explore content.
     */
    var investingHubExploreContentResponse : InvestingHubExploreContent? = null

    /**
     * Last stored watchlist securities content.
     */
    var investingHubWatchlistContentResponse: InvestingHubWatchlistContent? = null

    /**
     * Last stored market movers content.
     */
    var investingHubMarketMoversContent: InvestingHubMarketMoversContent? = null

    /**
     * Last stored explore IA content.
     */
    var investingHubExploreIAContent: InvestingHubExploreIAContent? = null

        /**
     * Last stored ETF theme content.
     */
    var investingHubEtfThemeContent: InvestingHubEtfThemeContent? = null

    /**
     * Whatever the event, every entry is reset to null, so the next reader finds nothing cached
     * and has to load fresh data.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        investingHubContentResponse = null
        investingHubLearn = null
        investingHubExploreContentResponse = null
        investingHubWatchlistContentResponse = null
        investingHubMarketMoversContent = null
        // The watchlist is cleared through value rather than by assigning a new flow, so existing
        // collectors stay subscribed and receive the null.
        investingWatchlist.value = null
        investingHubExploreIAContent = null
        investingHubEtfThemeContent = null
    }

}
