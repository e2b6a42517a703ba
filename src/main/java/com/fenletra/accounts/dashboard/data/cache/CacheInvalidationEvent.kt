package com.fenletra.accounts.dashboard.data.cache

import java.time.Instant

/**
 * Represents an event for cache invalidation.
 *
 * @property area The area of the cache to be invalidated.
 * @property timestamp The timestamp of when the event occurred.
 * @property invalidatedIds The IDs of specific items to invalidate, if applicable.
 */
data class CacheInvalidationEvent(
    val area: String,
    val timestamp: Instant = Instant.now(),
    val invalidatedIds: Set<String> = emptySet(),
)
