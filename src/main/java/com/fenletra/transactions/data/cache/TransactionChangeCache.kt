/*
 * Holds pending category changes in memory, keyed by transaction id, until a
 * TransactionChangeConsumedEvent arrives and clears them all. Writers call setTransactionChange.
 * Readers get the live map from getTransactionChanges. TransactionChangeLifetime emits the event
 * that onInvalidationEvent reacts to.
 */
package com.fenletra.transactions.data.cache

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.transactions.data.model.TransactionChange
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class TransactionChangeCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: TransactionChangeLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * LinkedHashMap keeps first-insertion order, and updating an existing id keeps its original
     * position.
     */
    private val transactionsChanged: MutableMap<String, TransactionChange> = LinkedHashMap()

    /**
     * Returns the backing map itself as a read-only view, so holders see later updates and the
     * clear.
     */
    fun getTransactionChanges(): Map<String, TransactionChange> = transactionsChanged

    fun setTransactionChange(transactionId: String, newCategoryId: String, isApplyToAll: Boolean) {
        // Both fields are overwritten either way, so the copy and the new instance give the same
        // value.
        transactionsChanged[transactionId]?.let {
            transactionsChanged[transactionId] = it.copy(
                newCategoryId = newCategoryId,
                isApplyToAll = isApplyToAll
            )
        } ?: kotlin.run {
            transactionsChanged[transactionId] = TransactionChange(
                newCategoryId = newCategoryId,
                isApplyToAll = isApplyToAll
            )
        }
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event is TransactionChangeConsumedEvent) {
            // Drops every pending change at once; other event types leave the map untouched.
            transactionsChanged.clear()
        }
    }
}
