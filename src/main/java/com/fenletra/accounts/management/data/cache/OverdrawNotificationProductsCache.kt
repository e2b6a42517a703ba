/*
 * Holds one list of notification settings products that callers read and assign directly, with no
 * keys.
 */
package com.fenletra.accounts.management.data.cache

import com.fenletra.digitalplatform.services.notificationsettings.Product
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Cached response where instances are retained for a single user session, cleared if the session is terminated.
 */
class OverdrawNotificationProductsCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: UserLoginSessionLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime
) {

    /**
     * Null means nothing is cached yet. An empty list is a stored value, not the absence of one.
     */
    var overDrawNotificationProducts: List<Product>? = null

    /**
     * No event type is filtered here: every invalidation event drops the list.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        overDrawNotificationProducts = null
    }
}
