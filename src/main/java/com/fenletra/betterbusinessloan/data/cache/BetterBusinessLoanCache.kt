/*
 * Keeps the two business loan content responses in memory, where callers read and assign them
 * directly, with null meaning nothing is stored. Both are cleared together when the business loan
 * invalidation event arrives.
 */
package com.fenletra.betterbusinessloan.data.cache

import com.fenletra.betterbusinessloan.data.model.BetterBusinessLoanManageAemContentResponse
import com.fenletra.betterbusinessloan.data.model.ChangeRepaymentFlowAemResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class BetterBusinessLoanCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {
    var manageDetailsContentResponse: BetterBusinessLoanManageAemContentResponse? = null

    var changeRepaymentContentResponse: ChangeRepaymentFlowAemResponse? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // The event is a singleton object, so only that event matches. Any other event leaves both
        // fields untouched.
        if (event == BetterBusinessLoanCacheLifetime.BetterBusinessLoanInvalidationEvent) {
            clearAll()
        }
    }

    private fun clearAll() {
        manageDetailsContentResponse = null
        changeRepaymentContentResponse = null
    }
}
