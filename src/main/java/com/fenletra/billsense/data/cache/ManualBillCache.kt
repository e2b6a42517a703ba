/*
 * Keeps one eligible accounts response in memory. It is tied to the accounts list cache lifetime
 * and runs in the application coroutine scope. Callers store and read the response through the
 * setter and getter, and every event from that lifetime clears it, with no check on the event
 * type.
 */
package com.fenletra.billsense.data.cache

import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.billsense.data.model.EligibleAccountsResponse
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ManualBillCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: AccountsListCacheLifeTime
) : Cache(coroutineScope, lifetime) {

    /**
     * Cached eligible accounts response; cleared on any invalidation event.
     */
    private var eligibleAccountResponseDto: EligibleAccountsResponse? = null
    /**
     * Returns null until a response is set, and again after each invalidation.
     */
    fun getEligibleAccountResponseDto() = eligibleAccountResponseDto
    fun setEligibleAccountResponseDto(eligibleAccountResponse: EligibleAccountsResponse?) {
        eligibleAccountResponseDto = eligibleAccountResponse
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        eligibleAccountResponseDto = null
    }
}
