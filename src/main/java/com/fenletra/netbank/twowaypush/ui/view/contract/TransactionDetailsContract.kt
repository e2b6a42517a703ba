/*
 * Open marker interfaces for transaction details events and states, which other types can
 * implement; only a loading state object is defined here.
 */
package com.fenletra.netbank.twowaypush.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

interface TransactionDetailsContract {
    interface TransactionDetailsUiEvent : BaseUiEvent

    interface TransactionDetailsViewState : ViewState {
        data object LoadingState : TransactionDetailsViewState
    }
}
