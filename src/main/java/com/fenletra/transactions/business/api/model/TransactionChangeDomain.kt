package com.fenletra.transactions.business.api.model

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/**
 * Transaction change domain object.
 *
 * With the use of [TransactionChangeDomain]s the data layer models do not have to be aware of the
 * features' specific models within the system but instead are only really concerned about the request
 * composition process.
 *
 * This also does not feature the full transaction details as there is no need.  This is due to the data
 * layer only storing relationships between transaction ids to the new category targets.  Read operations
 * will need to collect the details from another relevant data source within the business layer.
 *
 * @param newCategoryId New category name identifier where the transaction should be associated with as a
 * result of the category change.
 * @param newCategory Actual transaction category represented by the [newCategoryId].  Can be null if the
 * category is no longer relevant.
 * @param isApplyToAll If set to true, all similar transactions will be assigned to the new category.  If
 * set to false, only the given [newCategoryId]s assigned to the [Transaction] will be updated.
 */
data class TransactionChangeDomain(
    val newCategoryId: String,
    val newCategory: Category?,
    val isApplyToAll: Boolean
)
