/*
 * Caches one profile result that holds either a string or a ReasonStatus. Every invalidation
 * event, whatever its type, resets it to null, unlike ContactDetailsContentCache, which reacts
 * only to logout.
 */
package com.fenletra.profile.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class ProfileCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {
    var profileContent: Result<String, ReasonStatus>? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        profileContent = null
    }
}
