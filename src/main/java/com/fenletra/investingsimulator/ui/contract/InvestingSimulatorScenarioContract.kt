package com.fenletra.investingsimulator.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.investingsimulator.business.model.InvestingSimulatorScenarioContent

/**
 * Contract class for the scenario screen
 */
interface InvestingSimulatorScenarioContract {

    /**
     *  Marker interface for ViewState
     */
    sealed interface ScenarioViewState : ViewState {
        /**
         * Show the scenario details in the scenario screen
         * @param scenario scenario data object
         */
        data class ShowScenarioDetails(
            val scenario: InvestingSimulatorScenarioContent,
            val isLastPage: Boolean = false,
            val isFirstPage: Boolean = false
        ) : ScenarioViewState

        /** Show loading state */
        data object Loading : ScenarioViewState

        /** Loading error view state */
        data object LoadingError : ScenarioViewState
    }

    /**
     * Sealed interface for ui events
     */
    sealed interface ScenarioPageUIEvent : BaseUiEvent {
        /** Data class to track done interaction */
        data class TrackDoneInteraction(val pageName: String) : ScenarioPageUIEvent

        /** Data object to trigger show next scenario */
        data object ShowNextScenario : ScenarioPageUIEvent

        /** Data object for the back button click on the scenario screen */
        data object ScenarioBackButtonClicked : ScenarioPageUIEvent

        /** Data object to track error Ok interaction */
        data object TrackErrorOkInteraction : ScenarioPageUIEvent
    }
}
