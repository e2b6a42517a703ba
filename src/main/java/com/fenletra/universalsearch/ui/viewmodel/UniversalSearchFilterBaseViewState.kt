/*
 * Screen state for the transaction filters screen: InitialState before any load, then LoadedState
 * with the mapped rows and whether the leave confirmation shows.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.universalsearch.ui.model.FilterUiContent

/**
 * View states of the transaction filters screen.
 */
sealed class UniversalSearchFilterBaseViewState : ViewState {
    object InitialState : UniversalSearchFilterBaseViewState()

    data class LoadedState(
        val filterUiContent: FilterUiContent,
        val showConfirmDialogue: Boolean = false,
    ) : UniversalSearchFilterBaseViewState()
}
