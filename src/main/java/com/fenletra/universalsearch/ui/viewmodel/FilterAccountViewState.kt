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
