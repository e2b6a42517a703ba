/*
 * Models the watchlist screen's states as a closed set, each holding optional shared content; only
 * Empty requires it, and Success adds the list data and a flag for a failed delete that defaults
 * to false.
 */
package com.fenletra.investinghub.ui.view.model.watchlist

import com.fenletra.core.viewmodel.ViewState

sealed class WatchlistViewState(
    val content: WatchlistContentData?
) : ViewState {

    class Shimmer(content: WatchlistContentData? = null) : WatchlistViewState(content)

    class Success(
        val watchListViewState: WatchlistData,
        content: WatchlistContentData?,
        val deleteError: Boolean = false
    ) : WatchlistViewState(content)

    class Error(content: WatchlistContentData? = null) : WatchlistViewState(content)

    class Empty(content: WatchlistContentData) : WatchlistViewState(content)

    /** Carries no content. */
    data object MultipleAccounts : WatchlistViewState(null)
}
