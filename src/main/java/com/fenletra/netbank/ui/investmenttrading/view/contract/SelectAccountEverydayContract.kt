/*
 * Groups the account selector's view states and user intentions into nested sealed types, so a
 * `when` over either set must handle each case. States carry either selector data with a
 * questionnaire flag or an error, and intentions carry either a chosen account's hash or a popup
 * confirmation.
 */
package com.fenletra.netbank.ui.investmenttrading.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.AccountSelectorStateData
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorState

class SelectAccountEverydayContract {

    sealed class SelectAccountEverydayViewState : ViewState {

        data object InitialState : SelectAccountEverydayViewState()

        data class SuccessState(
            val state: AccountSelectorStateData,
            val questionnaireEnabled: Boolean,
            val arguments: OrderPadEverydayInvestingArguments? = null
        ) : SelectAccountEverydayViewState()

        data class FailureState(val errorState: ErrorState) : SelectAccountEverydayViewState()
    }

    sealed class SelectAccountEverydayIntention : BaseUiEvent {

        data class AccountSelectedIntention(
            val selectedAccountNumberHash: String
        ) : SelectAccountEverydayIntention()

        data object AccountPopupConfirmed : SelectAccountEverydayIntention()
    }
}
