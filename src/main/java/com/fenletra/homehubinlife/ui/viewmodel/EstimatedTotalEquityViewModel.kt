/*
 * Shows an estimated total equity screen from two values handed in through saved state, and
 * reports page and interaction analytics. The state starts as Loading, and the init coroutine
 * switches it to Loaded only when both saved-state entries are present. If either entry is
 * missing, the state stays Loading. The page-load event is logged in both cases, after any state
 * change. UI events go to interaction tracking under a fixed section and page.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.homehubinlife.business.model.EquityInfo
import com.fenletra.homehubinlife.business.model.EquityInfoContent
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.view.contract.EstimatedTotalEquityView
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class EstimatedTotalEquityViewModel @Inject constructor(
    private val analytics: HomeHubInLifeAnalytics,
    savedStateHandle: SavedStateHandle,
) : BaseStateViewModel<EstimatedTotalEquityView.UiState, EstimatedTotalEquityView.UiEvent>(
    EstimatedTotalEquityView.UiState.Loading
) {

    /**
     * Read once at construction, so later changes to the saved state do not reach this screen.
     */
    private val equityInfoContent: EquityInfoContent? = savedStateHandle["equityInfoContent"]
    private val equityInfo: EquityInfo? = savedStateHandle["equityInfo"]

    init {
        viewModelScope.launch {
            // Both entries are needed to build Loaded, and a missing one leaves the initial
            // Loading state in place.
            if (equityInfoContent != null && equityInfo != null) {
                updateViewState {
                    EstimatedTotalEquityView.UiState.Loaded(
                        equityInfoContent = equityInfoContent,
                        equityInfo = equityInfo
                    )
                }
            }

            // Runs whether or not the Loaded state was set, so a page view is recorded even when
            // data is missing.
            logPageLoadAnalytics()
        }
    }

    override fun onUiEvent(uiEvent: EstimatedTotalEquityView.UiEvent) {
        when (uiEvent) {
            is EstimatedTotalEquityView.UiEvent.TrackAnalyticsWithInteraction -> {
                onTrackAnalyticsWithInteraction(uiEvent.interactionKey)
            }
        }
    }

    private fun logPageLoadAnalytics() {
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "estimated-total-equity"
        )
    }

    /**
     * The key from the view is passed through unchanged as the interaction name.
     */
    private fun onTrackAnalyticsWithInteraction(interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "estimated-total-equity",
            interaction = interactionKey
        )
    }
}
