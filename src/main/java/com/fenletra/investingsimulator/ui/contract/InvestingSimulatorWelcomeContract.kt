package com.fenletra.investingsimulator.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.investingsimulator.business.model.InvestingSimulatorWelcomePageContent

/**
 * Contract class for the welcome screen
 */
interface InvestingSimulatorWelcomeContract {

    /**
     *  Marker interface for ViewState
     */
    sealed interface WelcomeViewState : ViewState {
        /**
         * Show welcome view
         *
         * @param pageContent business model for the view
         */
        data class ShowWelcomeView(
            val pageContent: InvestingSimulatorWelcomePageContent
        ) : WelcomeViewState

        /** Show loading state */
        data object Loading : WelcomeViewState

        /** Loading error view state */
        data object LoadingError : WelcomeViewState
    }

    /**
     * Sealed interface for ui events
     */
    sealed interface WelcomePageUIEvent : BaseUiEvent {
        /** Data object to track view scenario interaction */
        data object ViewScenarioButtonClick : WelcomePageUIEvent

        /** Data object to track error Ok interaction */
        data object TrackErrorOkInteraction : WelcomePageUIEvent
    }
}
