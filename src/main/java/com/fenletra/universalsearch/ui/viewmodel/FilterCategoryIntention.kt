/*
 * Lists the user actions the category filter screen sends to its view model: saving a selection
 * and leaving, changing checkboxes, dismissing the dialog, reloading settings and going back.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class FilterCategoryIntention : Intention {
    /**
     * A null or empty selected list counts as nothing chosen when the screen is loaded.
     */
    class SetFilterSettingsAndPopBackStack(val selected: List<String>?) : FilterCategoryIntention()
    data class OnItemChecked(val item: FilterCheckboxItem) : FilterCategoryIntention()
    data object DismissDialog : FilterCategoryIntention()
    data object RetrieveFilterSettings : FilterCategoryIntention()
    data object SelectAll : FilterCategoryIntention()
    data object DeSelectAll : FilterCategoryIntention()
    data object OnBackNavigation : FilterCategoryIntention()
}
