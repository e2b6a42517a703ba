package com.fenletra.transactions.ui.api.model

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/** Update Transaction Category Model
 * @property transactionIdentifier - Transaction Identifier
 * @property transactionStatus - Transaction Status
 * @property isApplyToAll - True if the transaction recategorised must be applied to all transactions with similar description
 * @property newCategory - New Category name
 */
data class UpdateTransactionCategoryModel(
    val transactionIdentifier: String,
    val transactionStatus: String,
    val isApplyToAll: Boolean,
    val newCategory: String,
    val transactionCategory: Category? = null
)
