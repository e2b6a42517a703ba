package com.fenletra.transactions.business.api.usecase

import com.fenletra.transactions.business.api.model.TransactionChangeDomain
import javax.inject.Inject

/**
 * Use case implementation that allows the user to retrieve the [TransactionChangeDomain] value with
 * a given [transactionId].  Optional return value of [TransactionChangeDomain] indicates if the given
 * [transactionId] has outstanding changes or not.
 *
 * @param getAllChangesUseCase [GetAllTransactionChangeUseCase] instance used to retrieve all possible
 * change data.
 */
class CheckTransactionChangeUseCase @Inject constructor(private val getAllChangesUseCase: GetAllTransactionChangeUseCase) {

    /**
     * Checks whether the given [transactionId] has an outstanding [TransactionChangeDomain] value
     * stored in persistent storage or not.
     *
     * @param transactionId [String] value which defines the [transactionId] of a corresponding
     * [Transaction] that needs to be manipulated relatively.
     *
     * @return [TransactionChangeDomain] object containing the outstanding transaction change data
     * associated with the given [transactionId] (if any are available).  If the [transactionId] has
     * no recorded changes, then a null value will be returned.
     */
    suspend operator fun invoke(transactionId: String?): TransactionChangeDomain? =
        getAllChangesUseCase()[transactionId]
}
