/*
 * Holds a date heading's display text together with an integer count of days ago.
 */
package com.fenletra.businesscashflow.ui.period.transactions

data class TransactionsListDateHeadingItem(
    val dateHeading: String,
    val daysAgo: Int,
) : TransactionsListItemBase()
