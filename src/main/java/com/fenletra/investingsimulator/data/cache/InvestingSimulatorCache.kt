/*
 * Keeps one simulator response in memory and clears it in onInvalidationEvent when given the
 * simulator invalidation event; any other event matches no branch and leaves the value as is.
 */
package com.fenletra.investingsimulator.data.cache

import com.fenletra.investingsimulator.data.service.model.InvestingSimulatorResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class InvestingSimulatorCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime,
) {

    /**
     * Null means nothing has been fetched yet or the value was cleared; the repository reads and
     * writes it directly.
     */
    var investingSimulatorResponse: InvestingSimulatorResponse? = null

    private fun clearAll() {
        investingSimulatorResponse = null
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            InvestingSimulatorCacheLifetime.InvestingSimulatorInvalidationEvent -> {
                clearAll()
            }
        }
    }
}
