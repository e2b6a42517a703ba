package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search

import com.fenletra.core.viewmodel.ViewState

/**
 * Represents location search view model state
 */
sealed interface LocationSearchViewState : ViewState {

    /**
     * Empty view state
     */
    object Empty : LocationSearchViewState

    /**
     * Loading view state
     */
    object Loading : LocationSearchViewState

    /**
     * Displays success state with location search items.
     */
    data class Success(
        val locationSearchUiItems: List<LocationSearchUiItem>
    ) : LocationSearchViewState

    /**
     * Display success state with zero search results.
     */
    data class EmptySearchResult(
        val locationSearchUiItems: List<LocationSearchUiItem>
    ) : LocationSearchViewState

    /**
     * Error view state
     */
    object Error : LocationSearchViewState
}
