package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup

import com.fenletra.core.viewmodel.ViewState

/**
 * The states this view model can support.
 */
sealed interface AgeGroupInsightDetailsViewState : ViewState {
    /** When the data is loading. */
    object Loading : AgeGroupInsightDetailsViewState

    /**
     * Success always holds one loaded detail item; absence of data is signalled by Empty rather
     * than a Success with blank content.
     */
    data class Success(
        /**
         * Successfully loaded age group insights detail UI item.
         */
        val ageGroupInsightDetailsUiItem: AgeGroupInsightDetailsUiItem,
    ) : AgeGroupInsightDetailsViewState

    /** Empty state. */
    object Empty : AgeGroupInsightDetailsViewState

    /** There was an error in loading the data. */
    object Error : AgeGroupInsightDetailsViewState
}
