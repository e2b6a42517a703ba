package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState

/**
 * State of the Filter Category screen: loading, the category checkboxes, or a failed load.
 */
sealed class FilterCategoryViewState : ViewState {
    object InitialState : FilterCategoryViewState()
    data class LoadedState(
        val filterCheckboxItems: List<FilterCheckboxItem>,
        val showSelectOneDialog: Boolean = false
    ) : FilterCategoryViewState()
    object LoadFailed : FilterCategoryViewState()
}

/**
 * Shows if no category checkbox in the list is selected.
 *
 * @receiver list to be evaluated.
 * @return true if no checkbox is checked and false otherwise.
 */
fun List<FilterCheckboxItem>.isNoneSelected() = none { it.isChecked }

/**
 * Shows if every category checkbox in the list is selected.
 *
 * @receiver list to be evaluated.
 * @return true if all checkboxes are checked and false otherwise.
 */
fun List<FilterCheckboxItem>.isAllSelected() = all { it.isChecked }
