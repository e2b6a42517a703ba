/*
 * Loads hazard risk display content for an assessment passed through saved state, and reports
 * analytics for it. When both the assessment and the title are present, the state moves to Loading
 * with the title. A cold flow then calls the model once, maps the result to Loaded, publishes it
 * and logs the page load with per-tile rating data. Any exception in that chain sets the Error
 * state and logs an error page view instead. If either saved-state value is missing, the state
 * stays Empty and nothing is fetched or logged.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel
import com.fenletra.homehubinlife.business.model.HazardRiskAssessment
import com.fenletra.homehubinlife.business.model.RiskRating
import com.fenletra.homehubinlife.business.model.RiskRatingContent
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_TILE_STATUS_LOAD
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskDetailView
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class HazardRiskDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: HomeHubInLifeAnalytics,
    private val homeHubInLifeModel: HomeHubInLifeModel,
) : BaseStateViewModel<HazardRiskDetailView.UiState, HazardRiskDetailView.UiEvent>(
    HazardRiskDetailView.UiState.Empty
) {

    private val hazardRiskAssessment: HazardRiskAssessment? =
        savedStateHandle["hazardRiskAssessment"]
    private val riskTitle: String? = savedStateHandle["hazardRiskTitle"]

    init {
        // Both values must be non-null, since every later state carries the title and the fetch
        // needs the assessment's ratings.
        if (hazardRiskAssessment != null && riskTitle != null) {
            updateViewState {
                HazardRiskDetailView.UiState.Loading(
                    riskTitle = riskTitle
                )
            }

            // The model call is deferred until launchIn starts collection in viewModelScope, so it
            // runs off the init path and is cancelled with the ViewModel.
            flow {
                emit(homeHubInLifeModel.getHazardRiskInfoContent(hazardRiskAssessment.riskRatings))
            }
                .map { hazardRiskInfoContent ->
                    HazardRiskDetailView.UiState.Loaded(
                        riskTitle = riskTitle,
                        propertyAddress = hazardRiskAssessment.propertyAddress,
                        hazardRiskInfoContent = hazardRiskInfoContent
                    )
                }
                .onEach { hazardRiskDetailUiState ->
                    updateViewState { hazardRiskDetailUiState }

                    // The tile data comes from the ratings in the loaded content, not from the
                    // assessment's own rating list.
                    logPageLoadAnalytics(hazardRiskDetailUiState.hazardRiskInfoContent.riskInfo.riskRatings)
                }
                .catch {
                    updateViewState {
                        HazardRiskDetailView.UiState.Error(
                            riskTitle = riskTitle
                        )
                    }

                    logErrorPageLoadAnalytics()
                }
                .launchIn(viewModelScope)
        }
    }

    override fun onUiEvent(uiEvent: HazardRiskDetailView.UiEvent) {
        when (uiEvent) {
            is HazardRiskDetailView.UiEvent.TrackAnalyticsWithInteraction -> {
                logAnalyticsWithInteraction(uiEvent.interactionKey)
            }

            is HazardRiskDetailView.UiEvent.TrackAnalyticsWithInteractionForRiskRating -> {
                logAnalyticsWithInteractionForRiskRating(
                    uiEvent.interactionKey,
                    uiEvent.riskRating
                )
            }
        }
    }

    private fun logAnalyticsWithInteraction(interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "natural-hazard-risk-ratings",
            interaction = interactionKey
        )
    }

    private fun logAnalyticsWithInteractionForRiskRating(
        interactionKey: String,
        riskRating: RiskRating
    ) {
        // The lowercased rating is appended with a hyphen, so a key "info" and a rating value
        // "High" are sent as "info-high".
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "natural-hazard-risk-ratings",
            interaction = "$interactionKey-${riskRating.value.lowercase()}"
        )
    }

    private fun logErrorPageLoadAnalytics() {
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "natural-hazard-risk-aem-error"
        )
    }

    /**
     * For two ratings whose types have analytics names a and b, with ratings High and Low, the
     * tile status becomes "a:high,b:low".
     */
    private fun logPageLoadAnalytics(riskRatings: List<RiskRatingContent>) {
        val analyticsEventData = mutableMapOf<ContextDataKey, String>()
        // Comma-separated "riskType:rating" pairs for every rating shown
        val tileStatusBuilder = StringBuilder()
        riskRatings.forEachIndexed { index, riskContent ->
            tileStatusBuilder.append(
                "${riskContent.riskType.analyticsName}:${riskContent.riskRating.value.lowercase()}"
            )
            // A comma goes only between entries, so the string never ends with a separator.
            if (index < riskRatings.size - 1) {
                tileStatusBuilder.append(",")
            }
        }

        // An empty rating list adds no tile-status key, but the page view is still tracked, with
        // an empty context map.
        if (tileStatusBuilder.isNotEmpty()) {
            analyticsEventData[CONTEXT_DATA_TILE_STATUS_LOAD] = tileStatusBuilder.toString()
        }

        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "natural-hazard-risk-ratings",
            contextData = analyticsEventData
        )
    }
}
