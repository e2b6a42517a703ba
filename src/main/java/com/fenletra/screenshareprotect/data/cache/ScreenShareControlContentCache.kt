/*
 * Holds the two fetched screen-share content responses in memory so callers can reuse them. Both
 * are dropped whenever the base cache reports an invalidation event.
 */
package com.fenletra.screenshareprotect.data.cache

import com.fenletra.screenshareprotect.data.model.ScreenShareControlContentResponse
import com.fenletra.screenshareprotect.data.model.ScreenShareSafeCoverPageContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class ScreenShareControlContentCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(coroutineScope, lifetime) {
    /**
     * Stays null until a caller stores a response, and becomes null again after any invalidation.
     */
    var screenShareControlContentResponse: ScreenShareControlContentResponse? = null

    var screenShareSafeCoverPageContentResponse: ScreenShareSafeCoverPageContentResponse? = null

    /**
     * Clears both fields for every event type, without checking which event arrived.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        screenShareControlContentResponse = null
        screenShareSafeCoverPageContentResponse = null
    }
}
