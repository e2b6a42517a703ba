/*
 * Loads the market movers content and list once, when the view model is created, and shows them as
 * a view state that starts at Shimmer and moves to Success or Error. The coroutine in init makes
 * the two repository calls one after the other. Any exception thrown in that coroutine goes to the
 * handler, which sets the Error state and records an error page load. UI events are only turned
 * into analytics interaction calls.
 */
package com.fenletra.investinghub.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.investinghub.data.repository.InvestingHubRepository
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversContentData
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversUiEvent
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class MarketMoversViewModel @Inject constructor(
    private val investingHubRepository: InvestingHubRepository,
    private val analytics: InvestingHubAnalytics
) : BaseStateViewModel<MarketMoversViewState, MarketMoversUiEvent>(MarketMoversViewState.Shimmer) {

    init {
        val coroutineExceptionHandler: CoroutineExceptionHandler =
            CoroutineExceptionHandler { _, _ ->
                updateViewState {
                    // The analytics call sits inside the state-update lambda, so it runs just
                    // before Error is returned as the new state.
                    analytics.trackMarketMoversErrorPageLoad()
                    MarketMoversViewState.Error
                }
            }

        viewModelScope.launch(coroutineExceptionHandler) {
            val content = investingHubRepository.getInvestingHubMarketMoversContent()
            // This call starts only after the content call finishes. If either call throws,
            // Success is never set and the handler sets Error instead.
            val marketMovers = investingHubRepository.getMarketMoversList()
            updateViewState {
                analytics.trackMarketMoversPageLoad()
                MarketMoversViewState.Success(MarketMoversContentData.from(content, marketMovers))
            }
        }
    }

    override fun onUiEvent(uiEvent: MarketMoversUiEvent) {
        when (uiEvent) {
            is MarketMoversUiEvent.SendAnalytics -> {
                analytics.tracMarketMoversInteraction(
                    uiEvent.interaction.toAnalyticsInteraction().value
                )
            }

            is MarketMoversUiEvent.SendFilterAnalytics -> {
                analytics.tracMarketMoversInteraction(convertFilterName(uiEvent.filter))
            }
        }
    }

    /**
     * Turns a filter label into the form sent to analytics. For example, "Top Gainers" becomes
     * "top-gainers".
     */
    private fun convertFilterName(filter: String): String {
        return filter
            .replace(" ", "-")
            .lowercase()
    }

}
