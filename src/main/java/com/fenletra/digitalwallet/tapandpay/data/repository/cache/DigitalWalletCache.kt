/*
 * Holds the last eligible-accounts result in memory for callers to read and write directly, and
 * drops it whenever the base Cache delivers an invalidation event.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.cache

import com.fenletra.digitalwallet.tapandpay.data.service.model.EligibleAccountsResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class DigitalWalletCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * Null means nothing is cached; a stored Result can also be a failure, which stays cached
     * until invalidated.
     */
    var eligibleAccounts: Result<EligibleAccountsResponse>? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        eligibleAccounts = null
    }
}
