/*
 * Lists the summary screen's states and the UI events it accepts. Empty is the initial state.
 * Prefilled and Loading both carry the formatted summary, so it stays visible while submitting.
 * Done and Error end a submission.
 */
package com.fenletra.registertrip.ui.screens.summary.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.registertrip.ui.screens.summary.model.TravelSummaryViewItem

class SummaryContract {

    sealed class SummaryScreenState : ViewState {
        object Empty : SummaryScreenState()

        data class Prefilled(val travelSummary: TravelSummaryViewItem) : SummaryScreenState()

        data class Loading(val travelSummary: TravelSummaryViewItem) : SummaryScreenState()

        object Done : SummaryScreenState()

        object Error : SummaryScreenState()
    }

    sealed class SummaryUiEvent : BaseUiEvent {
        object EditClicked : SummaryUiEvent()
        object SubmitClicked : SummaryUiEvent()
    }
}
