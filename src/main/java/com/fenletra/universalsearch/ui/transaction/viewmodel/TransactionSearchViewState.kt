/*
 * Lists the states of the transaction search screen: an error with no payload, an empty result
 * that still carries its filter details, loading with a refresh flag, and loaded paging data of
 * result items.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel

import androidx.paging.PagingData

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.universalsearch.ui.transaction.viewitem.TransactionSearchItem
import com.fenletra.universalsearch.ui.viewitem.FilterDetail

sealed class TransactionSearchViewState : ViewState {
    object ErrorState : TransactionSearchViewState()
    data class EmptyState(val filters: List<FilterDetail>) : TransactionSearchViewState()
    data class LoadingState(val refresh: Boolean) : TransactionSearchViewState()
    data class LoadedState(val transactionPagingData: PagingData<TransactionSearchItem>) :
        TransactionSearchViewState()
}
