/*
 * Caches the current repayment account result per account number in a plain map, with no flows. A
 * set overwrites any earlier result for that account, and a get returns null when there is none. A
 * logout clears every entry. A PreferredRepaymentAccountChanged event removes only the entry for
 * the account it names. After that, the next get for that account returns null until a new result
 * is set.
 */
package com.fenletra.buynowpaylater.data.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.data.cache.event.CurrentRepaymentAccountEvent
import com.fenletra.buynowpaylater.data.service.model.inlife.api.CurrentRepaymentAccountResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class CurrentRepaymentAccountCache(
   coroutineScope: CoroutineScope,
    cacheLifetime: CacheLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = cacheLifetime
) {
    /**
     * Results are stored whole, so a failure with its ReasonStatus is cached just like a success.
     */
    private var responseMap: HashMap<String, Result<CurrentRepaymentAccountResponse, ReasonStatus>> =
        hashMapOf()

    fun getCurrentRepaymentAccount(accountNumber: String): Result<CurrentRepaymentAccountResponse, ReasonStatus>? =
        responseMap[accountNumber]

    fun setCurrentRepaymentAccount(accountNumber: String, value: Result<CurrentRepaymentAccountResponse, ReasonStatus>) {
        responseMap[accountNumber] = value
    }

    /**
     * Clear cached data on invalidation events.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            LogoutEvent -> {
                responseMap.clear()
            }
            is CurrentRepaymentAccountEvent.PreferredRepaymentAccountChanged -> {
                // Only the named account is evicted; other accounts keep their cached results.
                responseMap.remove(event.accountNumber)
            }
        }
    }
}
