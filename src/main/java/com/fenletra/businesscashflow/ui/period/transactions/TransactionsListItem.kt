/*
 * Holds one transaction row; isExcluded and category are nullable, unlike the other fields, so
 * readers must handle null.
 */
package com.fenletra.businesscashflow.ui.period.transactions

data class TransactionsListItem(
    val id: String,
    val accountIdentifier: String,
    val description: String,
    val amount: Double,
    val isPending: Boolean,
    val isExcluded: Boolean?,
    val category: String?,
) : TransactionsListItemBase()
