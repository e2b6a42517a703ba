package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState

/**
 * Describes a state of the accounts filter screen.
 */
sealed class FilterAccountViewState : ViewState {

    /**
     * Represents an initial state of the screen when data are not loaded.
     */
    object InitialState : FilterAccountViewState()

    /**
     * Represents a loaded state of the screen.
     *
     * @property list to be shown on the screen.
     * @property isAllSelected represents a state of the 'ALL' checkbox.
     * @property isNoneSelected represents a state of the 'NONE' checkbox.
     */
    data class LoadedState(
        val list: List<FilterAccountBaseItem>,
        val isAllSelected: Boolean = list.isAllSelected(),
        val isNoneSelected: Boolean = list.isNoneSelected()
    ) : FilterAccountViewState()
}

/**
 * Shows if all checkboxes in the list selected.
 *
 * @receiver list to be evaluated.
 * @return true if all checkboxes are checked and false otherwise.
 */
fun List<FilterAccountBaseItem>.isAllSelected() =
    filterIsInstance<FilterAccountCheckboxItem>()
        .all { it.isChecked }

/**
 * Shows if no checkboxes in the list selected.
 *
 * @receiver list to be evaluated.
 * @return true if no checkbox is checked and false otherwise.
 */
fun List<FilterAccountBaseItem>.isNoneSelected() =
    !any { it.isChecked }
        && any { it is FilterAccountCheckboxItem }
