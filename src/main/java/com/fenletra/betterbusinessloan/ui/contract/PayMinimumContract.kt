/*
 * Defines the state and events for the pay-minimum repayment screen. UiState holds the dialog,
 * loader and navigation fields beside the view item and screen content. PayMinimumUiEvent is
 * sealed, so the user actions it allows form a closed set.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.PayMinimumScreenContent
import com.fenletra.betterbusinessloan.ui.model.ResultScreen
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentViewItem
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

interface PayMinimumContract {

    /**
     * The flags are var, so they can be changed on an existing instance. viewItem and
     * payMinimumContent have no defaults and must be passed on every construction.
     */
    data class UiState(
        var showConfirmationDialog: Boolean = false,
        var showLoader: Boolean = false,
        var navigateToResult: ResultScreen? = null,
        val viewItem: ChangeRepaymentViewItem,
        val payMinimumContent: PayMinimumScreenContent
    ) : ViewState

    sealed interface PayMinimumUiEvent : BaseUiEvent {
        data object OnClickWhatMinimumRepaymentInfoTile : PayMinimumUiEvent
        data object OnClickNext : PayMinimumUiEvent
        data class ConfirmDialog(val newRepaymentAmount: String?) : PayMinimumUiEvent
        data object CancelDialog : PayMinimumUiEvent
    }
}
