/*
 * Holds transaction-details view state, starting at LoadingState; onUiEvent discards every event
 * through its else branch, so nothing in this class ever replaces that initial state.
 */
package com.fenletra.netbank.twowaypush.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.twowaypush.ui.view.contract.TransactionDetailsContract

class TransactionDetailsViewModel : BaseStateViewModel<
    TransactionDetailsContract.TransactionDetailsViewState,
    TransactionDetailsContract.TransactionDetailsUiEvent
    >(
    initialState = TransactionDetailsContract.TransactionDetailsViewState.LoadingState
) {

    override fun onUiEvent(uiEvent: TransactionDetailsContract.TransactionDetailsUiEvent) {
        when (uiEvent) {
            else -> Unit
        }
    }
}
