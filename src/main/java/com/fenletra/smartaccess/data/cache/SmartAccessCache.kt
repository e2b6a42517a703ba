/*
 * Holds one SmartAccessContentResponse in memory so the repository can reuse it across page
 * lookups. Any invalidation event the base Cache delivers clears it, because the when has only an
 * else branch, and the next lookup then fetches again.
 */
package com.fenletra.smartaccess.data.cache

import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent

import kotlinx.coroutines.CoroutineScope

import unnamed.SmartAccessContentResponse

class SmartAccessCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    var smartAccessContentResponse: SmartAccessContentResponse? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            else -> smartAccessContentResponse = null
        }
    }
}
