/*
 * Keeps one address book content response in memory under the given cache lifetime, dropping it
 * whenever the Cache base delivers an invalidation event.
 */
package com.fenletra.addressbook.data.cache

import com.fenletra.addressbook.data.model.AddressBookContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class AddressBookCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {
    /**
     * Null means nothing is cached; callers set and read it directly.
     */
    var addressBookContentResponse: AddressBookContentResponse? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
// clear cached data
        addressBookContentResponse = null
    }
}
