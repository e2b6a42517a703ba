/*
 * Defines the screen contract for one hazard risk's detail view. Loading, Loaded and Error all
 * carry the risk title, so a heading can show in every state but Empty. The two UiEvent types only
 * ask for analytics tracking.
 */
package com.fenletra.homehubinlife.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.homehubinlife.business.model.HazardRiskInfoContent
import com.fenletra.homehubinlife.business.model.RiskRating

class HazardRiskDetailView {

    sealed class UiState : ViewState {
        data class Loading(val riskTitle: String) : UiState()
        data class Loaded(
            val riskTitle: String,
            val propertyAddress: String,
            val hazardRiskInfoContent: HazardRiskInfoContent
        ) : UiState()

        data class Error(val riskTitle: String) : UiState()
        /**
         * Empty is a single shared object with no fields, so it carries no risk title.
         */
        data object Empty : UiState()
    }

    sealed class UiEvent : BaseUiEvent {
        data class TrackAnalyticsWithInteraction(val interactionKey: String) : UiEvent()
        /**
         * Works like TrackAnalyticsWithInteraction but also passes the RiskRating linked to the
         * interaction.
         */
        data class TrackAnalyticsWithInteractionForRiskRating(
            val interactionKey: String,
            val riskRating: RiskRating
        ) : UiEvent()
    }
}
