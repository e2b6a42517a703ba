/*
 * Defines the market-movers UI events that ask for analytics to be sent, and an Interaction enum
 * that maps each screen interaction onto the analytics interaction enum.
 */
package com.fenletra.investinghub.ui.view.model.marketmovers

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics

internal sealed interface MarketMoversUiEvent : BaseUiEvent {
    data class SendAnalytics(val interaction: Interaction) : MarketMoversUiEvent
    data class SendFilterAnalytics(val filter: String) : MarketMoversUiEvent

    enum class Interaction {
        NAVIGATE_HOW_IT_WORKS,
        NAVIGATE_ASSET_OVERVIEW,
        ;

        /**
         * The when has no else branch, so adding an Interaction constant stops compilation until
         * it is given a mapping here.
         */
        fun toAnalyticsInteraction(): InvestingHubAnalytics.Companion.MarketMoversInteraction {
            return when (this) {
                NAVIGATE_HOW_IT_WORKS -> InvestingHubAnalytics.Companion.MarketMoversInteraction.HOW_IT_WORKS
                NAVIGATE_ASSET_OVERVIEW -> InvestingHubAnalytics.Companion.MarketMoversInteraction.STOCK_CLICKED
            }
        }
    }
}
