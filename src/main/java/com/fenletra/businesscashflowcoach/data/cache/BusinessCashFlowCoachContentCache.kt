/*
 * Keeps the last fetched content response in memory on top of the shared Cache base class. Readers
 * and writers set contentResponse directly. When the base class reports an invalidation event, the
 * response is dropped, so the next reader sees null.
 */
package com.fenletra.businesscashflowcoach.data.cache

import com.fenletra.businesscashflowcoach.data.service.model.BusinessCashFlowCoachContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class BusinessCashFlowCoachContentCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    var contentResponse: BusinessCashFlowCoachContentResponse? = null

    /**
     * Clears the response on every event type, whatever event was sent.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        contentResponse = null
    }
}
