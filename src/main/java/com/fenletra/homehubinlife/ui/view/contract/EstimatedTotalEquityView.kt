package com.fenletra.homehubinlife.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.homehubinlife.business.model.EquityInfo
import com.fenletra.homehubinlife.business.model.EquityInfoContent

/**
 * Pairs the state and event types of the estimated total equity view; it holds no data of its own.
 */
class EstimatedTotalEquityView {

    /**
     * UI State of the estimated total equity view
     */
    sealed class UiState : ViewState {
        object Loading : UiState()
        data class Loaded(
            val equityInfoContent: EquityInfoContent,
            val equityInfo: EquityInfo
        ) : UiState()
    }

    /**
     * UI Events of the estimated total equity view
     */
    sealed class UiEvent : BaseUiEvent {
        /**
         * Carries only the interaction key; the receiver decides what analytics call it maps to.
         */
        data class TrackAnalyticsWithInteraction(
            val interactionKey: String
        ) : UiEvent()
    }

}
