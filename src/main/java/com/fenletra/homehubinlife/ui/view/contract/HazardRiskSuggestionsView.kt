/*
 * Defines the hazard risk suggestions screen contract: Loading, then Loaded with risk rating
 * content. Its one event reports a clicked link by interaction key.
 */
package com.fenletra.homehubinlife.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.homehubinlife.business.model.RiskRatingContent

internal class HazardRiskSuggestionsView {
    sealed class UiState : ViewState {
        data object Loading : UiState()
        data class Loaded(val riskRatingContent: RiskRatingContent) : UiState()
    }

    sealed class UiEvent : BaseUiEvent {
        data class OnLinkClicked(val interactionKey: String) : UiEvent()
    }
}
