/*
 * Shows one hazard's risk rating content and reports page views and link clicks to analytics. The
 * content comes from the saved state, and the screen starts in Loading. When the init block finds
 * the content, it switches to Loaded and logs a page view. Both analytics calls build the page
 * name the same way: the risk type's analyticsName, a hyphen, then "available" or "not-available".
 */
package com.fenletra.homehubinlife.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.homehubinlife.business.model.RiskRating
import com.fenletra.homehubinlife.business.model.RiskRatingContent
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskSuggestionsView.UiEvent
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskSuggestionsView.UiState
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class HazardRiskSuggestionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: HomeHubInLifeAnalytics
) : BaseStateViewModel<UiState, UiEvent>(UiState.Loading) {

    /**
     * When this is null, the state stays Loading. The page view is skipped, and so is every later
     * link-click log, because that method checks the same property.
     */
    private val riskRatingContent: RiskRatingContent? =
        savedStateHandle["hazardRiskRatingContent"]

    init {
        viewModelScope.launch {
            riskRatingContent?.let { content ->
                updateViewState {
                    logPageLoadAnalytics(content)
                    UiState.Loaded(content)
                }
            }
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) =
        when (uiEvent) {
            is UiEvent.OnLinkClicked -> logAnalyticsWithInteraction(uiEvent.interactionKey)
        }

    /**
     * Every rating except UNAVAILABLE counts as available. For example, an analyticsName of "x"
     * with an UNAVAILABLE rating gives the page "x-not-available".
     */
    private fun getRiskRatingAvailabilityForAnalytics(riskRating: RiskRating) =
        if (riskRating != RiskRating.UNAVAILABLE) AVAILABLE else NOT_AVAILABLE

    private fun logAnalyticsWithInteraction(interactionKey: String) {
        // This reads the property instead of taking a parameter, so clicks made while the content
        // is null are dropped without a log.
        riskRatingContent?.let { content ->
            val riskRatingAvailabilityForAnalytics = getRiskRatingAvailabilityForAnalytics(content.riskRating)
            analytics.trackHomeBuyingInteraction(
                section = BUYING_HOME_PILLAR_SUBHEADING,
                page = content.riskType.analyticsName + "-" +
                        riskRatingAvailabilityForAnalytics,
                interaction = interactionKey
            )
        }
    }

    /**
     * The parameter shadows the property of the same name. It receives the non-null content from
     * init.
     */
    private fun logPageLoadAnalytics(riskRatingContent: RiskRatingContent) {
        val riskRatingAvailabilityForAnalytics = getRiskRatingAvailabilityForAnalytics(riskRatingContent.riskRating)
        analytics.trackHomeBuyingPage(
            section = BUYING_HOME_PILLAR_SUBHEADING,
            page = riskRatingContent.riskType.analyticsName + "-" +
                    riskRatingAvailabilityForAnalytics,
        )
    }

    companion object {
        /**
         * This has the same value as in the ratings view model but is declared separately here.
         */
        private const val BUYING_HOME_PILLAR_SUBHEADING = "home-buying-hub"
        private const val AVAILABLE = "available"
        private const val NOT_AVAILABLE = "not-available"
    }
}
