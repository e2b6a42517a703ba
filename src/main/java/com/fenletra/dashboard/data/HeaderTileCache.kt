/*
 * Holds the current search hint index for the header tile, which starts at 0 and is set back to 0
 * on every invalidation event of any kind.
 */
package com.fenletra.dashboard.data

import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class HeaderTileCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    var searchHintIndex = 0
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        searchHintIndex = 0
    }
}
