/*
 * Holds a single HomeLoanMaintenanceContent in memory under a UserLoginSessionLifetime, which
 * callers read and write directly through a public property.
 */
package com.fenletra.accounts.management.data.cache

import com.fenletra.digitalplatform.services.accountmanage.HomeLoanMaintenanceContent
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class HomeLoanMaintenanceCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: UserLoginSessionLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime
) {

    /**
     * Null means nothing is cached.
     */
    var homeLoanMaintenanceContent: HomeLoanMaintenanceContent? = null

    /**
     * Every invalidation event resets the content, whatever its type.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        homeLoanMaintenanceContent = null
    }
}
