/*
 * Keeps the most recent home-content result in memory, including failure results, since the whole
 * Result is stored. The value stays until it is overwritten or an invalidation event from the base
 * Cache clears it.
 */
package com.fenletra.travelhubhome.data.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.travelhubhome.data.model.TravelHubHomeResponse
import kotlinx.coroutines.CoroutineScope

internal class TravelHubHomeContentCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime
) {
    /**
     * Null means nothing has been stored yet or the last invalidation cleared it.
     */
    private var cacheContent: Result<TravelHubHomeResponse, ReasonStatus>? = null

    fun getTravelHubHomeContent(): Result<TravelHubHomeResponse, ReasonStatus>? = cacheContent

    fun setTravelHubHomeContent(value: Result<TravelHubHomeResponse, ReasonStatus>) {
        cacheContent = value
    }

    /**
     * Every event type clears the content, whatever its kind.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        cacheContent = null
    }
}
