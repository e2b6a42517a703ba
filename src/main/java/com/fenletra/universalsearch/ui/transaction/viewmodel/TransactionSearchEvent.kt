/*
 * One-shot navigation events from the transaction search screen: open a receipt for an account and
 * transaction, open filters at an optional filter type, go up, or finish the search.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel

import com.fenletra.core.viewmodel.Event
import com.fenletra.universalsearch.ui.viewitem.FilterType

sealed interface TransactionSearchEvent : Event {

    data class NavigateToTransactionReceipt(
        val accountIdentifier: String,
        val transactionId: String
    ) : TransactionSearchEvent

    data class NavigateToTransactionFilter(val filterType: FilterType? = null) : TransactionSearchEvent

    data object NavigateUp : TransactionSearchEvent

    data object FinishTransactionSearch : TransactionSearchEvent
}
