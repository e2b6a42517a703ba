/*
 * Defines the actions the watchlist screen sends to its view model: a refresh, removal of one
 * ticker, and analytics reports. Each Interaction maps to an analytics value through one of two
 * functions, and the caller picks the function by whether the list shown had entries or was empty.
 */
package com.fenletra.investinghub.ui.view.model.watchlist

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics

sealed interface WatchlistUiEvent : BaseUiEvent {
    data object Refresh : WatchlistUiEvent
    data class Delete(val tickerSymbol: TickerSymbol) : WatchlistUiEvent
    data class SendAnalytics(val interaction: Interaction) : WatchlistUiEvent

    enum class Interaction {
        NAVIGATE_HOW_FAVOURITE_WORKS,
        NAVIGATE_SEARCH,
        NAVIGATE_ASSET_OVERVIEW;

        /**
         * Mapping used while the list has entries; only NAVIGATE_ASSET_OVERVIEW gives the same
         * value here as in the empty-state mapping.
         */
        fun toSuccessStateAnalyticsInteraction(): InvestingHubAnalytics.Companion.WatchlistInteraction {
            return when (this) {
                NAVIGATE_HOW_FAVOURITE_WORKS -> InvestingHubAnalytics.Companion.WatchlistInteraction.HOW_FAVOURITE_WORKS
                NAVIGATE_SEARCH -> InvestingHubAnalytics.Companion.WatchlistInteraction.ADD_MORE
                NAVIGATE_ASSET_OVERVIEW -> InvestingHubAnalytics.Companion.WatchlistInteraction.FAVOURITES_CLICKED
            }
        }

        fun toEmptyStateAnalyticsInteraction(): InvestingHubAnalytics.Companion.WatchlistInteraction {
            return when (this) {
                NAVIGATE_HOW_FAVOURITE_WORKS -> InvestingHubAnalytics.Companion.WatchlistInteraction.HOW_IT_WORKS
                NAVIGATE_SEARCH -> InvestingHubAnalytics.Companion.WatchlistInteraction.ADD_SHARES
                NAVIGATE_ASSET_OVERVIEW -> InvestingHubAnalytics.Companion.WatchlistInteraction.FAVOURITES_CLICKED
            }
        }
    }
}
