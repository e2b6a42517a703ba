/*
 * Base cache that, once built, launches a coroutine passing each of its lifetime's invalidation
 * events to the subclass handler.
 */
package com.fenletra.storage.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class Cache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) {

    init {
        // Collection ends only when the given scope is cancelled.
        coroutineScope.launch {
            lifetime.invalidationEvents.collect {
                onInvalidationEvent(it)
            }
        }
    }

    protected abstract suspend fun onInvalidationEvent(event: InvalidationEvent)
}
