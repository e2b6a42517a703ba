/*
 * Keeps ClickToCall menus in memory, keyed by menu type string, so repeated lookups can skip the
 * network. Every entry is dropped at once when the Cache base class delivers an invalidation
 * event.
 */
package com.fenletra.contactus.data.cache

import com.fenletra.contactus.data.repository.models.ClickToCallMenu
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class ClickToCallV4MenuCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * Holds one menu per key, and setting an existing key replaces its menu.
     */
    private val clickToCallMenuResponse = mutableMapOf<String, ClickToCallMenu>()

    fun getCacheResponse(menuType: String): ClickToCallMenu? {
        return clickToCallMenuResponse[menuType]
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        clickToCallMenuResponse.clear()
    }

    fun setCacheResponse(menuType: String, response: ClickToCallMenu) {
        clickToCallMenuResponse[menuType] = response
    }
}
