/*
 * Defines the closed set of rows a transaction search list can show: a filter summary, a count and
 * total, one row per transaction, and a single shared footer.
 */
package com.fenletra.universalsearch.ui.transaction.viewitem

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.universalsearch.business.models.TransactionItemContent
import com.fenletra.universalsearch.ui.viewitem.FilterDetail

sealed class TransactionSearchItem {

    data class TransactionFiltersItem(
        val filters: List<FilterDetail>
    ) : TransactionSearchItem()

    data class TransactionTotalItem(
        val transactionCount: Int?,
        val transactionTotal: CurrencyAmount?
    ) : TransactionSearchItem()

    /**
     * lastItem marks the final transaction of its page, and showDate is true when this row starts
     * a new day.
     */
    data class TransactionItem(
        val transactionDetail: TransactionItemContent,
        val lastItem: Boolean,
        val searchQuery: String,
        val showDate: Boolean = false
    ) : TransactionSearchItem()

    object TransactionFooterItem : TransactionSearchItem()
}
