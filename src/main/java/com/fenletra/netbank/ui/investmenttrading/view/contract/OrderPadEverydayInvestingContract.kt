/*
 * Declares the state and intention types for the everyday-investing order pad. State is initial,
 * success with the pad data, or failure with an error state. The only intention is the next-button
 * action.
 */
package com.fenletra.netbank.ui.investmenttrading.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorState
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadEverydayInvestingData

class OrderPadEverydayInvestingContract {
    sealed interface EverydayInvestingViewState : ViewState {

        data object InitialState : EverydayInvestingViewState
        data class SuccessState(
            val state: OrderPadEverydayInvestingData
        ) : EverydayInvestingViewState

        data class FailureState(
            val errorState: ErrorState
        ) : EverydayInvestingViewState
    }

    sealed interface EverydayInvestingIntention : BaseUiEvent {
        /**
         * It carries no payload, and as a data object it compares by type and prints its own name.
         */
        data object EverydayTrackActionNextButton : EverydayInvestingIntention
    }
}
