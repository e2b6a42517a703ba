/*
 * Records strings for the current session in insertion order and empties them on an invalidation
 * event.
 */
package com.fenletra.netbank.feature.featurepageimpression

import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashSet

/**
 * A cache instance which can be used to store analytics related data
 */
class FeaturePageSessionCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    private val sessionFeatureSet: LinkedHashSet<String> = LinkedHashSet()
    /**
     * Returns the live set rather than a copy, so callers add straight into the cache; adding an
     * existing string leaves the set unchanged.
     */
    val sessionFeatures: MutableSet<String>
        get() = sessionFeatureSet

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        sessionFeatureSet.clear()
    }
}
