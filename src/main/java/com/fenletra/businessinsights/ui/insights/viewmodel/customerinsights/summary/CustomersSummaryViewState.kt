/*
 * States the customers summary view model publishes; only Success carries data, the list of
 * summary items to render.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary

import com.fenletra.core.viewmodel.ViewState

sealed interface CustomersSummaryViewState : ViewState {

    data class Success(val customerSummaryUiItems: List<CustomersSummaryUiItem>) : CustomersSummaryViewState

    object Empty : CustomersSummaryViewState

    object Error : CustomersSummaryViewState

    object Loading : CustomersSummaryViewState

    /**
     * Set after an error has been displayed; a tab selection from here reloads.
     */
    object Refresh : CustomersSummaryViewState
}
