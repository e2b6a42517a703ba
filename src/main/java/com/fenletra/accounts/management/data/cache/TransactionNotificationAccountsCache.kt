/*
 * Keeps one eligible-accounts response for transaction notifications in a public nullable
 * property, under a UserLoginSessionLifetime. Callers read the property and assign it directly.
 */
package com.fenletra.accounts.management.data.cache

import com.fenletra.digitalplatform.services.notificationsettings.TransactionNotificationEligibleAccountsResponse
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Cached response where instances are retained for a single user session, cleared if the session is terminated.
 */
class TransactionNotificationAccountsCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: UserLoginSessionLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime
) {

    /**
     * Null means no response is cached, so callers need to fetch it and assign the result here.
     */
    var transactionNotificationEligibleAccountsResponse: TransactionNotificationEligibleAccountsResponse? = null

    /**
     * Each invalidation event resets the property to null, whatever kind of event it is.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        transactionNotificationEligibleAccountsResponse = null
    }
}
