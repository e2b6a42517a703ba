/*
 * Carries one grouping flag, which is false when the flag is omitted.
 */
package com.fenletra.businesscashflow.ui.period.transactions

data class TransactionsListGroupByCategoryToggle(
    val groupByCategory: Boolean = false,
) : TransactionsListItemBase()
