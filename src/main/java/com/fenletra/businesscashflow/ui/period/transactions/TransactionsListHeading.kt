/*
 * Holds a list heading with a money-out flag, a total amount and period text.
 */
package com.fenletra.businesscashflow.ui.period.transactions

data class TransactionsListHeading(
    val isMoneyOut: Boolean,
    val totalAmount: Double,
    val period: String,
) : TransactionsListItemBase()
