/*
 * Holds the two direction choices of the Filter Type screen and whether the select-one alert
 * shows; InitialState comes before settings are read.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState

/**
 * View states of the Filter Type screen.
 */
sealed class FilterTypeViewState : ViewState {
    object InitialState : FilterTypeViewState()

    data class LoadedState(
        val includeInbound: Boolean,
        val includeOutbound: Boolean,
        val showSelectOneDialog: Boolean = false,
    ) : FilterTypeViewState()
}
