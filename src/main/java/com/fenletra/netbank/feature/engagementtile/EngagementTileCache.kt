/*
 * Holds engagement tile notification items in memory until an invalidation event or an explicit
 * call clears them. The public property hands out and accepts copies, so callers never hold the
 * internal list. Removal by id edits the internal list in place.
 */
package com.fenletra.netbank.feature.engagementtile

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/**
 * A cache instance which can be used to store key engagement related data
 */
class EngagementTileCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * Null means nothing is cached, which is distinct from a cached empty list.
     */
    private var _engagementTileItems: MutableList<NotificationItem>? = null

    var engagementTileItems: List<NotificationItem>?
        get() = _engagementTileItems?.toList()
        set(value) {
            _engagementTileItems = value?.toMutableList()
        }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        _engagementTileItems = null
    }

    fun invalidateEngagementTileCache() {
        _engagementTileItems = null
    }

    /**
     * Does nothing if the cache is null or no item has this id; only the first matching item is
     * removed.
     */
    fun removeEngagementTileFromCache(tileId: String) {
        val tile = _engagementTileItems?.find { it.id == tileId }
        if(tile != null) {
            _engagementTileItems?.remove(tile)
        }
    }
}
