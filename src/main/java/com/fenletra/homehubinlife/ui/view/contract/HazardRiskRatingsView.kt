/*
 * Defines the hazard risk ratings screen contract: Loading until read-more content arrives as
 * Loaded. Its only event asks for analytics tracking by interaction key.
 */
package com.fenletra.homehubinlife.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.homehubinlife.business.model.RiskRatingsReadMoreContent

internal class HazardRiskRatingsView {

    sealed class UiState : ViewState {
        data object Loading : UiState()
        data class Loaded(val readMoreContent: RiskRatingsReadMoreContent) : UiState()
    }

    sealed class UiEvent : BaseUiEvent {
        data class TrackAnalyticsWithInteraction(val interactionKey: String) : UiEvent()
    }
}
