/*
 * Defines the state and events for the change-amount failure result screen: a mutable loader flag,
 * the result heading, button and details text, and a go-back click as the only event.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.RepaymentResultScreenContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object ChangeAmountFailureContract {
    data class UiState(
        var showLoader: Boolean = false,
        val resultScreenContent: RepaymentResultScreenContent,
    ) : ViewState

    sealed interface UiEvent : BaseUiEvent {
        data object OnClickGoBack : UiEvent
    }
}
