/*
 * Holds one address lookup content response in memory and clears it whenever the base cache
 * receives an invalidation event from its lifetime.
 */
package com.fenletra.netbank.data.api.addresslookup.cache

import com.fenletra.netbank.data.api.addresslookup.service.model.AddressLookupContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/**
 * A cache for storing a [AddressLookupContentResponse].
 */
class AddressLookupCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * Null until something stores a response, and null again after any invalidation event.
     */
    var addressLookupContentResponse: AddressLookupContentResponse? = null

    /**
     * Every event clears the response, whatever its kind.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        addressLookupContentResponse = null
    }
}
