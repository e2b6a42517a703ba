/*
 * Holds one random session id, created lazily on first read and cleared whenever the base cache
 * reports an invalidation, so the next read makes a fresh one.
 */
package com.fenletra.netbank.feature.sessionid

import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class SessionIdCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    var sessionId: String = ""
        get() {
            // A blank value means no id yet, so ifBlank generates a UUID and stores it, and later
            // reads return that same id.
            return field.ifBlank {
                UUID.randomUUID().toString().also { field = it }
            }
        }
        private set

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Clearing instead of regenerating defers the new id until the next read.
        sessionId = ""
    }
}
