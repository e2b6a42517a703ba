/*
 * Keeps the last accounts-subscriptions response in memory on top of the shared Cache base and
 * resets it to an empty response on logout.
 */
package com.fenletra.partnerships.data.cache

import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountsSubscriptionsResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ExternalPartyAccountsCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) :
    Cache(coroutineScope, lifetime) {
    /**
     * Starts as a response wrapping null, the same value clearCache restores, so the field itself
     * is never null.
     */
    var externalPartyAccountsSubscriptionsResponse =
        ExternalPartyAccountsSubscriptionsResponse(null)

    fun clearCache() {
        externalPartyAccountsSubscriptionsResponse = ExternalPartyAccountsSubscriptionsResponse(null)
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Only a logout clears the stored response; every other invalidation event is just logged.
        if (event is LogoutEvent) {
            clearCache()
        }
        Timber.tag("EXTERNAL_PARTY_ACCOUNTS_CACHE")
            .d("ExternalPartyAccountsCache invalidation event occurred: $event")
    }
}
