/*
 * Keeps the status tracker's info response and its content response in memory. Both are cleared
 * together when a logout event or a home hub load event arrives.
 */
package com.fenletra.homebuyingcompanion.data.cache

import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoContentResponse
import com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content.StrategicAppStatusTrackerInfoResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent

import kotlinx.coroutines.CoroutineScope

class StrategicAppStatusTrackerCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    var trackerInfoResponse: StrategicAppStatusTrackerInfoResponse? = null
    var trackerInfoContentResponse: StrategicAppStatusTrackerInfoContentResponse? = null

    /**
     * The two fields are always reset together. Any other event leaves both responses as they are,
     * so they remain available until one of the listed events arrives.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            LogoutEvent, StrategicAppStatusTrackerEvent.HomeHubLoad -> {
                trackerInfoResponse = null
                trackerInfoContentResponse = null
            }
        }
    }
}
