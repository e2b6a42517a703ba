/*
 * Keeps the hub content response in memory until a logout event or a hub fragment load event
 * clears it.
 */
package com.fenletra.homebuyingcompanion.data.cache

import com.fenletra.homebuyingcompanion.data.dto.content.HomeBuyingHubContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent

import kotlinx.coroutines.CoroutineScope

class HomeBuyingHubCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    var homeBuyingHubContentResponse: HomeBuyingHubContentResponse? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Any other event that reaches this cache leaves the cached response as it is.
        when (event) {
            LogoutEvent, HomeBuyingHubEvent.HomeBuyingHubFragmentLoad -> homeBuyingHubContentResponse = null
        }
    }
}
