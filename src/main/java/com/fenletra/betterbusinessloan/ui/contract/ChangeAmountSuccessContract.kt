/*
 * Holds the state and events for the change-amount success result screen, using the same loader
 * flag and result text as the failure contract.
 */
package com.fenletra.betterbusinessloan.ui.contract

import com.fenletra.betterbusinessloan.business.model.RepaymentResultScreenContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object ChangeAmountSuccessContract {
    /**
     * showLoader is a var, so it can be changed on an existing instance without copy().
     */
    data class UiState(
        var showLoader: Boolean = false,
        val resultScreenContent: RepaymentResultScreenContent,
    ) : ViewState

    /**
     * OnClickOk is the only event, so a when over this interface needs just one branch.
     */
    sealed interface ChangeAmountSuccessUiEvent : BaseUiEvent {
        data object OnClickOk : ChangeAmountSuccessUiEvent
    }
}
