package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import kotlin.reflect.KClass

sealed class FilterAccountViewState : ViewState {
    object InitialState : FilterAccountViewState()
    data class LoadedState(
        val list: List<FilterAccountBaseItem>,
        val showSelectOneDialog: Boolean = false
    ) : FilterAccountViewState() {
        /**
         * Built once from the list when the state is created, keyed by each item's concrete class,
         * so copies with a new list regroup on their own.
         */
        val groupedItems: Map<KClass<out FilterAccountBaseItem>, List<FilterAccountBaseItem>> = list.groupBy { it::class }
    }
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
