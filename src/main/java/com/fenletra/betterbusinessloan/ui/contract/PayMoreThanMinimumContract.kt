/*
 * Declares the state and events for the pay-more-than-minimum screen. UiState carries loader,
 * dialog, result and error fields beside the view item and screen content. The sealed event
 * interface limits the screen's actions to next, confirm and cancel.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.PayMoreThanMinimumScreenContent
import com.fenletra.betterbusinessloan.ui.model.ResultScreen
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentViewItem
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class PayMoreThanMinimumContract {

    /**
     * screenContent is the only field without a default, so every construction must supply it. All
     * fields are var.
     */
    data class UiState(
        var showLoader: Boolean = false,
        var showConfirmationDialog: Boolean = false,
        var viewItem: ChangeRepaymentViewItem = ChangeRepaymentViewItem(),
        var screenContent: PayMoreThanMinimumScreenContent,
        var showResultScreen: ResultScreen? = null,
        var errorText: String? = null,
    ) : ViewState

    sealed interface PayMoreThanMinimumUiEvent : BaseUiEvent {
        data class OnClickNext(
            val moreThanRepaymentAmount: String
        ) : PayMoreThanMinimumUiEvent

        data class OnConfirmButtonClick(
            val newRepaymentAmount: String
        ) : PayMoreThanMinimumUiEvent

        data object OnCancelDialogButtonClick : PayMoreThanMinimumUiEvent
    }
}
