/*
 * Immutable list row for one transaction, with display-ready strings, pending and excluded flags,
 * and an optional category and date header.
 */
package com.fenletra.businesscashflow.ui.model

data class PeriodDetailTransactionDataItem(
    val id: String,
    val accountIdentifier: String,
    val description: String,
    val amountFormatted: String,
    val amountContentDescription: String,
    val dateHeader: DateHeader?,
    val isPending: Boolean,
    val isExcluded: Boolean,
    val category: String?,
) {
    /**
     * Date label with its accessibility text and a day count; a row whose dateHeader is null
     * carries none.
     */
    data class DateHeader(
        val date: String,
        val dateContentDescription: String,
        val numberOfDaysAgo: Int,
    )
}
