/*
 * Holds one category row with its name, its transaction count as text, and its total amount.
 */
package com.fenletra.businesscashflow.ui.period.transactions

data class TransactionsListCategoryItem(
    val categoryName: String,
    val transactionCount: String,
    val totalAmount: Double,
) : TransactionsListItemBase()
