package com.fenletra.netbank.data.essentialsuper.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.essentialsuper.dto.SuperContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Class responsible for holding the cache of SuperHub content.
 *
 * @param coroutineScope the [CoroutineScope] for this class.
 * @param lifetime the [CacheLifetime] for this class.
 */
class SuperHubContentCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) : Cache(
    coroutineScope,
    lifetime
) {

    /**
     * The [SuperContentResponse] of SuperHub.
     */
    private var cacheContent: Result<SuperContentResponse, ReasonStatus>? = null

    /**
     * Gets the SuperHub content.
     */
    fun getSuperHubContent(): Result<SuperContentResponse, ReasonStatus>? {
        // Returns null both before anything is saved and after a logout clears the cache.
        return cacheContent
    }

    /**
     * Saves the SuperHub content.
     */
    fun setSuperHubContent(value: Result<SuperContentResponse, ReasonStatus>) {
        // A failed Result is cached as well as a successful one, so a later read gets the error
        // until it is overwritten.
        cacheContent = value
    }

    /**
     * Clears the content when the [LogoutEvent] is emitted.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Only a logout clears the content; every other invalidation event leaves the cached value
        // in place.
        if (event == LogoutEvent) cacheContent = null
    }
}
