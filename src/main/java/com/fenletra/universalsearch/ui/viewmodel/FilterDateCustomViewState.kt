package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState

/**
 * View states of the custom date range screen.
 */
sealed class FilterDateCustomViewState : ViewState {
    object InitialState : FilterDateCustomViewState()

    data class LoadedState(val info: CustomDateRangeInfo) : FilterDateCustomViewState()
}
