/*
 * Holds the latest purchases result for each account hash as a StateFlow, so callers can read it
 * once or observe it. An entry is created on first read or write and is never removed.
 * Invalidation sets every flow back to null rather than dropping it, so existing collectors see
 * the reset, and the repository fetches again on its next read.
 */
package com.fenletra.buynowpaylater.purchasetab.data.cache

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases.PurchasesResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PurchasesCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * Keyed by account number hash; a null value means nothing has been cached for that account
     * yet, or the entry was invalidated.
     */
    private var responseMap: HashMap<String, MutableStateFlow<Result<PurchasesResponse, ReasonStatus>?>> =
        hashMapOf()

    /**
     * Registers the new null flow in the map, so later reads and writes for the same hash share
     * this one instance.
     */
    private fun getEmptyFlow(accountNumberHash: String): MutableStateFlow<Result<PurchasesResponse, ReasonStatus>?> {
        return MutableStateFlow<Result<PurchasesResponse, ReasonStatus>?>(null).also {
            responseMap[accountNumberHash] = it
        }
    }

    fun getPurchases(accountNumberHash: String): Result<PurchasesResponse, ReasonStatus>? =
        getPurchasesFlow(accountNumberHash).value

    fun getPurchasesFlow(accountNumberHash: String): StateFlow<Result<PurchasesResponse, ReasonStatus>?> =
        responseMap[accountNumberHash] ?: getEmptyFlow(accountNumberHash)

    /**
     * Balance changes and logout reset every account's entry to null; other events leave the cache
     * untouched.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            is AccountsBalanceChangeEvent, LogoutEvent -> responseMap.values.forEach { it.value = null }
            else -> { }
        }
    }

    suspend fun setPurchases(accountNumberHash: String, value: Result<PurchasesResponse, ReasonStatus>) {
        // Emits into the flow a collector may already hold from getPurchasesFlow, instead of
        // replacing it, so that observer receives the new value.
        responseMap[accountNumberHash]?.emit(value) ?: getEmptyFlow(accountNumberHash).emit(value)
    }
}
