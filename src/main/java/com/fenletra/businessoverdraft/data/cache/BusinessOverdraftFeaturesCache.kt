/*
 * Stores the last feature response fetched for each account number hash, failure or success, so
 * the repository can decide whether to reuse it. Reads return the stored result or null, and
 * writes replace any earlier result for the same hash. Entries last until a logout or transaction
 * event reaches onInvalidationEvent, which clears all of them at once.
 */
package com.fenletra.businessoverdraft.data.cache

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
 * Keeps the business overdraft features of each account, keyed by account number hash, until
 * log out or a transaction.
 */
class BusinessOverdraftFeaturesCache(coroutineScope: CoroutineScope, cacheLifetime: CacheLifetime) :
    Cache(coroutineScope, cacheLifetime) {

    /**
     * One result per account number hash; a later write for the same hash overwrites the earlier
     * one.
     */
    private val responseMap = HashMap<String, Result<AccountDetailFeaturesResponse, ReasonStatus>>()

    fun getBusinessOverdraftFeature(accountNumberHash: String): Result<AccountDetailFeaturesResponse, ReasonStatus>? =
        responseMap[accountNumberHash]

    fun setBusinessOverdraftFeature(
        accountNumberHash: String,
        value: Result<AccountDetailFeaturesResponse, ReasonStatus>
    ) {
        responseMap[accountNumberHash] = value
    }

    /**
     * Other kinds of invalidation event leave the stored results in place.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event == LogoutEvent || event == AccountsBalanceChangeEvent.TransactionOccurred) {
            responseMap.clear()
        }
    }
}
