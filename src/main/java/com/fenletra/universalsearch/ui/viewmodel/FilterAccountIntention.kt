/*
 * User actions the account filter screen sends: checking one item, selecting or clearing all,
 * dismissing a dialog, and navigating back.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class FilterAccountIntention : Intention {

    data class OnItemChecked(val item: FilterAccountCheckboxItem) : FilterAccountIntention()

    data object DeSelectAll : FilterAccountIntention()

    data object SelectAll : FilterAccountIntention()

    data object DismissDialog : FilterAccountIntention()

    data object NavigateBack : FilterAccountIntention()

    /**
     * This is not a data class, so two instances are never equal even when their lists match.
     */
    class OnBackPressed(val selected: List<String>?) : FilterAccountIntention()
}
