/*
 * Keeps account-sharing content responses in memory, keyed by content path, for the given cache
 * lifetime. Callers read with accountSharingResponse, which returns null on a miss, and store with
 * updateAccountSharingContentMap.
 */
package com.fenletra.digtalidentity.cache.digiid

import com.fenletra.digtalidentity.data.service.digiid.model.NetworkAccountSharingContent
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

public class DigitalIdentityCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime
) {
    private val accountSharingContentResponseMap = mutableMapOf<String, NetworkAccountSharingContent>()

    public fun accountSharingResponse(path: String): NetworkAccountSharingContent? {
        return accountSharingContentResponseMap[path]
    }

    public fun updateAccountSharingContentMap(path: String, response: NetworkAccountSharingContent) {
        accountSharingContentResponseMap[path] = response
    }

    /**
     * Every invalidation event empties the whole map, whatever the event, so the next lookup
     * misses.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        accountSharingContentResponseMap.clear()
    }
}
