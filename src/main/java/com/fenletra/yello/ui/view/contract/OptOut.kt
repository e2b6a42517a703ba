/*
 * Groups the view states and user events of the loyalty hub opt-out screen under one holder class;
 * the states with data carry the text the screen shows, and every event is a plain object with no
 * data.
 */
package com.fenletra.yello.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class OptOut {
    sealed class LoyaltyHubOptOutState : ViewState {
        data object LoadingState : LoyaltyHubOptOutState()

        data class InitialState(
            val header: String,
            val negativeAction: String,
            val positiveAction: String,
        ) : LoyaltyHubOptOutState()

        data object ErrorState : LoyaltyHubOptOutState()

        data class SuccessState(
            val header: String,
            val body: String,
            val actionButton: String
        ) : LoyaltyHubOptOutState()

        /**
         * AlertState, like LoadingState and ErrorState, carries no data, so each of these objects
         * is a single shared instance.
         */
        data object AlertState : LoyaltyHubOptOutState()
    }

    sealed class LoyaltyHubOptOutEvent : BaseUiEvent {
        data object Cancel : LoyaltyHubOptOutEvent()

        data object NoKeepBenefit : LoyaltyHubOptOutEvent()

        data object YesOptOut : LoyaltyHubOptOutEvent()
    }
}
