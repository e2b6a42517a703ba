/*
 * Drives a watchlist screen from two repositories. On creation it fetches the screen content once,
 * shows a shimmer holding that content, then collects the watchlist flow and maps each emitted
 * result to a view state. UI events remove an entry and flag an error on the Success state if that
 * fails, request a refresh, or forward interaction analytics keyed to the current state. Page-load
 * analytics share one flag, so only the first non-null result mapped is reported. An exception in
 * the loading coroutine sets an Error built with no arguments, which the refresh path checks for
 * to restart loading.
 */
package com.fenletra.investinghub.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.investinghub.data.dto.repo.InvestingWatchlist
import com.fenletra.investinghub.data.dto.repo.result.RepositoryResult
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError
import com.fenletra.investinghub.data.repository.InvestingHubRepository
import com.fenletra.investinghub.data.repository.InvestingHubWatchListRepository
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistContentData
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistData
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistUiEvent
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistViewState

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class WatchlistViewModel @Inject constructor(
    private val watchListRepository: InvestingHubWatchListRepository,
    private val investingHubRepository: InvestingHubRepository,
    private val analytics: InvestingHubAnalytics,
) : BaseStateViewModel<WatchlistViewState, WatchlistUiEvent>(
    initialState = WatchlistViewState.Shimmer(),
) {

    /**
     * Set by trackPageLoad before its callback runs and never reset, so refreshes and later
     * emissions report no further page-load or page-error events.
     */
    private var pageLoadSent = false

    init {
        // Starting here means loading begins as soon as the view model is created, before any UI
        // event arrives.
        launchWatchlistFlow()
    }

    override fun onUiEvent(uiEvent: WatchlistUiEvent) = when (uiEvent) {
        is WatchlistUiEvent.Delete -> {
            analytics.trackWatchlistRemove(
                tickerSymbol = uiEvent.tickerSymbol.stockCode,
            )
            // Clears a previous delete error before the new attempt.
            shouldShowDeleteError(false)
            // A thrown exception is flagged the same way as a Failure result.
            viewModelScope.launch(
                CoroutineExceptionHandler { _, _ ->
                    shouldShowDeleteError(true)
                },
            ) {
                // Nothing here changes the list on success; the updated list can only reach the
                // screen through the collection in launchWatchlistFlow.
                val delete = watchListRepository.changeFavourite(
                    stockCode = uiEvent.tickerSymbol.stockCode,
                    exchange = uiEvent.tickerSymbol.exchangeCode,
                )

                if (delete is RepositoryResult.Failure) {
                    shouldShowDeleteError(true)
                }
            }
        }

        WatchlistUiEvent.Refresh -> refreshWatchlist()

        is WatchlistUiEvent.SendAnalytics -> sendInteractionAnalytics(uiEvent.interaction)
    }

    private fun launchWatchlistFlow() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                updateViewState { WatchlistViewState.Error() }
            },
        ) {
            // Fetched once per launch and reused for every emission below; if it throws, the
            // handler replaces the state with Error().
            val content = investingHubRepository.getInvestingHubWatchlistContent()
            updateViewState {
                WatchlistViewState.Shimmer(
                    content = WatchlistContentData.from(content),
                )
            }
            // Collection suspends for as long as the flow emits, and each emission replaces the
            // whole view state.
            watchListRepository.watchlistFlow.collect { watchlist ->
                updateViewState { _ ->
                    buildViewState(watchlist, content = WatchlistContentData.from(content))
                }
            }
        }
    }

    private fun refreshWatchlist() {
        // Only an Error whose content is null starts the whole load again. A Failure with an
        // unlisted error builds Error with content, so Refresh goes to the repository instead.
        if (viewState.value is WatchlistViewState.Error && (viewState.value as WatchlistViewState).content == null) {
            updateViewState {
                WatchlistViewState.Shimmer()
            }
            launchWatchlistFlow()
        } else {
            watchListRepository.refreshWatchlist()
        }
    }

    @VisibleForTesting
    internal fun buildViewState(
        watchlistDataState: RepositoryResult<InvestingWatchlist, WatchlistError>?,
        content: WatchlistContentData,
    ): WatchlistViewState = when (watchlistDataState) {
        // Null means no result yet, so the shimmer stays with the loaded content.
        null -> WatchlistViewState.Shimmer(content = content)

        is RepositoryResult.Failure -> {
            trackPageLoad {
                analytics.trackWatchlistPageError(
                    watchlistError = watchlistDataState.error,
                )
            }

            when (watchlistDataState.error) {
                // The only state built without the screen content.
                WatchlistError.MULTIPLE_ACCOUNTS -> WatchlistViewState.MultipleAccounts

                WatchlistError.NO_ACCOUNT -> WatchlistViewState.Empty(content = content)

                else -> WatchlistViewState.Error(content = content)
            }
        }

        is RepositoryResult.Success -> buildWatchlistViewState(watchlistDataState.data, content)
    }

    private fun buildWatchlistViewState(
        watchlist: InvestingWatchlist,
        content: WatchlistContentData,
    ): WatchlistViewState {
        val data = WatchlistData.from(watchlist = watchlist)
        // An empty list is shown like the NO_ACCOUNT failure and reported under that same error.
        return if (data.watchlist.isEmpty()) {
            trackPageLoad {
                analytics.trackWatchlistPageError(
                    watchlistError = WatchlistError.NO_ACCOUNT,
                )
            }

            WatchlistViewState.Empty(content = content)
        } else {
            trackPageLoad {
                // For example, a first result with three entries reports item = 3.
                analytics.trackWatchlistPageLoad(item = data.watchlist.size)
            }

            WatchlistViewState.Success(
                watchListViewState = data,
                content = content,
            )
        }
    }

    private fun sendInteractionAnalytics(interaction: WatchlistUiEvent.Interaction) {
        // Interactions in any other state are dropped; each page uses its own mapping of the
        // interaction.
        when (viewState.value as WatchlistViewState) {
            is WatchlistViewState.Success -> {
                analytics.trackWatchlistSuccessInteraction(
                    page = InvestingHubAnalytics.Companion.WatchlistPage.WATCHLIST,
                    interaction = interaction.toSuccessStateAnalyticsInteraction(),
                )
            }

            is WatchlistViewState.Empty -> {
                analytics.trackWatchlistSuccessInteraction(
                    page = InvestingHubAnalytics.Companion.WatchlistPage.EMPTY,
                    interaction = interaction.toEmptyStateAnalyticsInteraction(),
                )
            }

            else -> Unit
        }
    }

    @VisibleForTesting
    internal fun shouldShowDeleteError(error: Boolean) {
        // Only Success carries the error flag, so a delete error raised in any other state is
        // discarded.
        updateViewState { state ->
            (state as? WatchlistViewState.Success)?.let {
                WatchlistViewState.Success(it.watchListViewState, it.content, error)
            } ?: state
        }
    }

    // Page load analytics are only sent once per view model.
    private fun trackPageLoad(track: () -> Unit) {
        if (pageLoadSent.not()) {
            pageLoadSent = true
            track()
        }
    }
}
