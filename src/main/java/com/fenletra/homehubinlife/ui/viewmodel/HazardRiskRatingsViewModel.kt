/*
 * Shows a read-more page about risk ratings and reports its use to analytics. The content comes
 * from the saved state, and the screen starts in Loading. When the init block finds the content,
 * it switches to Loaded and logs a page view. When it finds none, the state stays Loading and
 * nothing is logged. Each UI event passes its interaction key to analytics, using the same section
 * and page as the page view.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.homehubinlife.business.model.RiskRatingsReadMoreContent
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskRatingsView.UiEvent
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskRatingsView.UiState
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class HazardRiskRatingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: HomeHubInLifeAnalytics
) : BaseStateViewModel<UiState, UiEvent>(UiState.Loading) {

    /**
     * This is null when the saved state has no entry under this key, and the init block then does
     * nothing.
     */
    private val riskRatingsReadMoreContent: RiskRatingsReadMoreContent? =
        savedStateHandle["hazardRiskReadMoreContent"]

    init {
        viewModelScope.launch {
            riskRatingsReadMoreContent?.let { content ->
                updateViewState {
                    // The page view is logged inside the state-update block, so it is tracked only
                    // when content exists.
                    logPageLoadAnalytics()
                    UiState.Loaded(content)
                }
            }
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) =
        when (uiEvent) {
            is UiEvent.TrackAnalyticsWithInteraction -> logAnalyticsWithInteraction(uiEvent.interactionKey)
        }

    /**
     * Section and page are fixed, so only the interaction key changes between events.
     */
    private fun logAnalyticsWithInteraction(interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            section = BUYING_HOME_PILLAR_SUBHEADING,
            page = READ_MORE_RISK_RATINGS,
            interaction = interactionKey
        )
    }

    private fun logPageLoadAnalytics() {
        analytics.trackHomeBuyingPage(
            section = BUYING_HOME_PILLAR_SUBHEADING,
            page = READ_MORE_RISK_RATINGS
        )
    }

    companion object {
        /**
         * This is internal rather than private, so it can be used across the module. The
         * suggestions view model declares its own private copy with the same value.
         */
        internal const val BUYING_HOME_PILLAR_SUBHEADING = "home-buying-hub"
        private const val READ_MORE_RISK_RATINGS = "read-more-risk-ratings"
    }
}
