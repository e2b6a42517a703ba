package com.fenletra.linesofcredit.data.cache.accountdetails

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

/**
 * This cache stores details features for accounts, and handles invalidation timings. Consumed by Repository.
 * This is a HashMap allowing storage of details features for multiple accounts.
 *
 * @property responseMap Map of AccountDetailFeaturesResponse, with accountNumberHash as key.
 */
class AccountDetailFeaturesCache constructor(coroutineScope: CoroutineScope, cacheLifetime: CacheLifetime) :
    Cache(coroutineScope, cacheLifetime) {

    /**
     * Keyed by accountNumberHash, so each account holds one result; a later set for the same hash
     * replaces the earlier one. Failed results are cached as well as successes.
     */
    private var responseMap = HashMap<String, Result<AccountDetailFeaturesResponse, ReasonStatus>>()

    /**
     * Gets latest account details features for given account number.
     *
     * @param accountNumberHash Account number hash of account whose details features we want to get.
     */
    fun getAccountDetailFeatures(accountNumberHash: String): Result<AccountDetailFeaturesResponse, ReasonStatus>? {
        // Returns null when nothing is stored for the hash, including after any invalidation, so
        // callers must treat null as a cache miss.
        return responseMap[accountNumberHash]
    }

    /**
     * Notifies cache to invalidate details features on Logout and Transaction event.
     *
     * @param event InvalidationEvent : Logout or Transaction
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Only logout and a transaction clear the map; every other event is ignored. A single
        // event clears entries for all accounts, not just the one affected.
        if (event == LogoutEvent || event == AccountsBalanceChangeEvent.TransactionOccurred) {
            responseMap.clear()
        }
    }

    /**
     * update the cache with the latest Details features for a given account number.
     *
     * @param accountNumberHash Account number hash of account whose details features we want to update.
     * @param value details features we wish to store.
     */
    fun setAccountDetailFeatures(
        accountNumberHash: String,
        value: Result<AccountDetailFeaturesResponse, ReasonStatus>
    ) {
        // No check on whether the value is a success or a failure; whatever is passed overwrites
        // the previous entry for that hash.
        responseMap[accountNumberHash] = value
    }
}
