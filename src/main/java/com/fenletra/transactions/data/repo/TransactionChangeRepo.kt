/*
 * Thin facade over the change cache and its lifetime: reads and writes go straight to
 * TransactionChangeCache, while marking changes consumed only signals TransactionChangeLifetime,
 * so the repo itself holds no state.
 */
package com.fenletra.transactions.data.repo

import com.fenletra.transactions.data.cache.TransactionChangeCache
import com.fenletra.transactions.data.cache.TransactionChangeLifetime
import com.fenletra.transactions.data.model.TransactionChange
import javax.inject.Inject

class TransactionChangeRepo @Inject constructor(
    private val cache: TransactionChangeCache,
    private val lifetime: TransactionChangeLifetime
) {
    fun getTransactionChanges(): Map<String, TransactionChange> = cache.getTransactionChanges()

    fun notifyTransactionChangeConsumed() {
        lifetime.notifyInvalidationEvent()
    }

    /**
     * The return type is inferred from the cache call, so callers get whatever that setter
     * returns.
     */
    fun setTransactionChange(transactionId: String, newCategoryId: String, isApplyToAll: Boolean) =
        cache.setTransactionChange(transactionId, newCategoryId, isApplyToAll)
}
