package com.fenletra.transactions.business.api.usecase

import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.transactions.business.api.model.TransactionChangeDomain
import com.fenletra.transactions.data.repo.TransactionChangeRepo
import javax.inject.Inject

/**
 * Use case implementation that allows the user to retrieve all currently stored transaction data that
 * has been previously requested or recorded through the [SetTransactionChangeUseCase].
 *
 * This use case will query the persistent storage to retrieve all [TransactionChange] entities and map
 * them into [TransactionChangeDomain]s.
 *
 * @param repo [TransactionChangeRepo] instance used to interact with the underlying persistent storage.
 * @param categoryManager [TransactionCategoriesManager] instance used to retrieve actual [Category] data
 * from name identifier values.
 */
class GetAllTransactionChangeUseCase @Inject constructor(
    private val repo: TransactionChangeRepo,
    private val categoryManager: TransactionCategoriesManager
) {

    /**
     * Retrieves a [Map] of [TransactionChangeDomain] objects that represent the defined changes to be
     * applied to the [Transaction] model domain objects.
     *
     * @return [Map] of [TransactionChangeDomain] objects that represent the defined changes to be
     * applied to the [Transaction] model domain objects.  Map is keyed by the original
     * [Transaction.transactionId] value which has changes recorded against it.
     */
    suspend operator fun invoke(): Map<String, TransactionChangeDomain> =
        repo.getTransactionChanges().mapValues {
            // mapValues keeps each transaction id key unchanged and rebuilds only the value, so an
            // empty repo result gives an empty map. The category is looked up again for every
            // entry on each call. Its result is stored as the nullable newCategory, which may be
            // null when the category is no longer relevant, while newCategoryId is kept either
            // way.
            TransactionChangeDomain(
                it.value.newCategoryId,
                categoryManager.getTransactionCategoryByNameIdentifier(it.value.newCategoryId),
                it.value.isApplyToAll
            )
        }
}
