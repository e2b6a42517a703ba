/*
 * Defines the state and events for the screen shown when a repayment change is unavailable, with
 * OK as its only event; the object is visible only inside its module.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentUnavailableViewItem
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

internal object ChangeAmountUnavailableContract {
    /**
     * showLoader is a val here, unlike the other contracts, so changing it needs copy().
     */
    data class UiState(
        val showLoader: Boolean = false,
        val screenContent: ChangeRepaymentUnavailableViewItem,
    ) : ViewState

    sealed interface UiEvent : BaseUiEvent {
        data object OnClickOk : UiEvent
    }
}
