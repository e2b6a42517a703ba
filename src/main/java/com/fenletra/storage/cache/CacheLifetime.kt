/*
 * A source of cache invalidation events. Two sources joined with + give one whose flow merges
 * both, so a cache reacts to events from either.
 */
package com.fenletra.storage.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

interface CacheLifetime {

    val invalidationEvents: Flow<InvalidationEvent>

    operator fun plus(lifetime: CacheLifetime): CacheLifetime {
        val combinedEventFlow =
            merge(this.invalidationEvents, lifetime.invalidationEvents)
        return object : CacheLifetime {
            override val invalidationEvents = combinedEventFlow
        }
    }
}
