/*
 * Holds in memory the latest eligible-purchases content response and, per account number, the
 * latest eligible-transactions response, on top of a Cache base built from a coroutine scope and a
 * balance-change lifetime. Callers store responses after fetching them and read them back later,
 * getting null when nothing is stored. A logout event wipes both stores, while a balance-change
 * event drops only the transactions.
 */
package com.fenletra.surepay.data.cache

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.fenletra.surepay.data.model.SurePayEligiblePurchasesContentResponse
import com.fenletra.surepay.data.model.SurePayTransactionsResponse
import kotlinx.coroutines.CoroutineScope

class SurePayCache(coroutineScope: CoroutineScope, lifetime: AccountsBalanceChangeLifetime) : Cache(coroutineScope, lifetime) {

    /**
     * Null until first set and again after logout; a balance change leaves it in place.
     */
    private var surePayEligiblePurchasesContentResponse: SurePayEligiblePurchasesContentResponse? = null
    /**
     * Keyed by account number; storing under an existing key replaces the earlier response.
     */
    private val surePayEligibleTransactionsStore: MutableMap<String, SurePayTransactionsResponse> = mutableMapOf()

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event is LogoutEvent) {
            surePayEligibleTransactionsStore.clear()
            surePayEligiblePurchasesContentResponse = null
        } else if (event is AccountsBalanceChangeEvent) {
            // Only the per-account transaction lists go stale here; the content response is kept.
            surePayEligibleTransactionsStore.clear()
        }
    }

    fun setSurePayEligiblePurchasesContent(content: SurePayEligiblePurchasesContentResponse) {
        surePayEligiblePurchasesContentResponse = content
    }

    fun getSurePayEligiblePurchasesContent(): SurePayEligiblePurchasesContentResponse? = surePayEligiblePurchasesContentResponse

    fun setSurePayEligibleTransactions(accountNumber: String, response: SurePayTransactionsResponse) {
        surePayEligibleTransactionsStore[accountNumber] = response
    }

    fun getSurePayEligibleTransactions(accountNumber: String): SurePayTransactionsResponse? = surePayEligibleTransactionsStore[accountNumber]

    /**
     * Manual clear matching the balance-change path, leaving the content response untouched.
     */
    fun clearSurePayEligibleTransactionsStore() {
        surePayEligibleTransactionsStore.clear()
    }
}
