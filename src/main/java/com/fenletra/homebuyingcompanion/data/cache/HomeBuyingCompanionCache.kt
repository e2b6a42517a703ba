/*
 * Holds the last fetched home-buying application, content and V3 application responses in memory.
 * The cache is tied to a lifetime whose invalidation events are delivered to onInvalidationEvent.
 */
package com.fenletra.homebuyingcompanion.data.cache

import com.fenletra.homebuyingcompanion.data.dto.application.HomeBuyingApplicationResponse
import com.fenletra.homebuyingcompanion.data.dto.application.HomeBuyingApplicationV3Response
import com.fenletra.homebuyingcompanion.data.dto.content.HomeBuyingContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent

import kotlinx.coroutines.CoroutineScope

class HomeBuyingCompanionCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    var homeBuyingApplicationResponse: HomeBuyingApplicationResponse? = null
    var homeBuyingContentResponse: HomeBuyingContentResponse? = null
    var homeBuyingApplicationV3Response: HomeBuyingApplicationV3Response? = null

    /**
     * Every event type, not only logout, clears all three responses, so the next read has to fetch
     * again.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        homeBuyingApplicationResponse = null
        homeBuyingContentResponse = null
        homeBuyingApplicationV3Response = null
    }
}
