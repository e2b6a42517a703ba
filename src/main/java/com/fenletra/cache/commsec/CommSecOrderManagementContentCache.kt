/*
 * Caches order management content responses in a map keyed by caller-chosen strings and empties it
 * on every invalidation event.
 */
package com.fenletra.cache.commsec

import com.fenletra.dto.commsec.dto.CommSecOrderManagementContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class CommSecOrderManagementContentCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(coroutineScope, lifetime) {

    /**
     * val fixes the map instance; callers add and read entries on it directly.
     */
    val content = hashMapOf<String, CommSecOrderManagementContentResponse>()

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        content.clear()
    }
}
