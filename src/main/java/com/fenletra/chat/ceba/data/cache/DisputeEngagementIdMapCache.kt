/*
 * Caches dispute engagement ID configs for one user login session. A value set on the field stays
 * until the Cache base class delivers an invalidation event. Any such event, whatever its kind,
 * clears the field back to null.
 */
package com.fenletra.chat.ceba.data.cache

import com.fenletra.chat.ceba.data.model.DisputeEngagementIdConfigs
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class DisputeEngagementIdMapCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: UserLoginSessionLifetime
) : Cache(coroutineScope, lifetime) {

    var disputeEngagementIdConfigs: DisputeEngagementIdConfigs? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        disputeEngagementIdConfigs = null
    }
}
