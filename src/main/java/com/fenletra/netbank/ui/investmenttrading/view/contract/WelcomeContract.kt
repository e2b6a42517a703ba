/*
 * Defines the welcome screen's states and intentions. States form an open interface, while
 * intentions are sealed, so only intentions can be matched exhaustively.
 */
package com.fenletra.netbank.ui.investmenttrading.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmenttrading.view.composable.TemplateWelcomeData

class WelcomeContract {

    interface WelcomeViewState : ViewState {

        object InitialState : WelcomeViewState

        data class SuccessState(val data: TemplateWelcomeData) : WelcomeViewState

        object ErrorState : WelcomeViewState
    }

    sealed interface WelcomeIntention : BaseUiEvent {

        object PositiveButtonClick : WelcomeIntention

        object ClosedButtonClick : WelcomeIntention

        /**
         * Carries the clicked link's position together with its address.
         */
        data class HyperLinkClick(val index: Int, val url: String) : WelcomeIntention
    }
}
