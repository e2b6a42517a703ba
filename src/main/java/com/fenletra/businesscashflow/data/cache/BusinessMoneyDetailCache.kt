package com.fenletra.businesscashflow.data.cache

import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Holds information about the users most recently retrieved and paged Money in / Money Out data,
 * keyed by period and page token.
 */
abstract class BusinessMoneyDetailCache<DETAIL>(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime
) {
    /**
     * The key is the period and page token joined with a colon. A null token becomes the text
     * "null", so first-page lookups must also pass null.
     */
    protected val responses: MutableMap<String, DETAIL> by lazy { mutableMapOf() }

    /**
     * Clears the stored data when the invalidation event occurs
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        responses.clear()
    }

    fun getDetailsForPeriod(periodKey: String, nextPageToken: String?): DETAIL? {
        return responses["$periodKey:$nextPageToken"]
    }

    fun saveDetailsData(periodKey: String, nextPageToken: String?, data: DETAIL) {
        // This overwrites any earlier entry under the same key, and the map grows until
        // invalidated.
        responses["$periodKey:$nextPageToken"] = data
    }
}
