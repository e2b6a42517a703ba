package com.fenletra.transactions.business.api.usecase

import com.fenletra.transactions.data.repo.TransactionChangeRepo
import javax.inject.Inject

/**
 * Use case implementation that allows the user to set the [newCategoryId] value, optionally for all
 * similar transactions, with a given [transactionId].
 *
 * This use case is intended to allow recording of changes to be applied towards internal data structures.
 *
 * @param repo [TransactionChangeRepo] used to interact with persistent storage.
 */
class SetTransactionChangeUseCase @Inject constructor(private val repo: TransactionChangeRepo) {

    /**
     * Associates the transaction targeted by the given [transactionId] to the given [newCategoryId]
     * value.
     *
     * @param transactionId [String] value which defines the [transactionId] of a corresponding
     * [Transaction] that needs to be manipulated relatively.
     * @param newCategoryId [String] value which uses the category name identifier value which should
     * be applied to the [transactionId].
     * @param isApplyToAll [Boolean] value which defines the flag for indicating if [newCategoryId]
     * associations should be applied to all similar, future transactions.
     */
    operator fun invoke(transactionId: String, newCategoryId: String, isApplyToAll: Boolean) =
        repo.setTransactionChange(transactionId, newCategoryId, isApplyToAll)
}
