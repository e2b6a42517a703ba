package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState

/**
 * View states of the Filter Date screen.
 */
sealed class FilterDateViewState : ViewState {
    object InitialState : FilterDateViewState()

    data class LoadedState(val options: List<FilterDateOption>) : FilterDateViewState()
}
