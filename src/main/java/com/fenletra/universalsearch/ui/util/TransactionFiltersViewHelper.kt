package com.fenletra.universalsearch.ui.util

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.universalsearch.ui.AppResources
import com.fenletra.universalsearch.ui.databinding.ViewCurrentFilterItemBinding
import com.fenletra.universalsearch.ui.viewitem.FilterDetail
import com.fenletra.universalsearch.ui.viewitem.FilterType

object TransactionFiltersViewHelper {

    /**
     * Method to add the filter selected to the list.
     *
     * @param context context of the view
     * @param filterContainer layout to add the selected filter item
     * @param filterItem item added into the filter details list
     * @param closeAction action on close icon
     * @param filterClickAction action on filter item
     *
     */
    private fun addFilterItem(
        context: Context,
        filterContainer: ViewGroup,
        filterItem: FilterDetail,
        closeAction: (FilterDetail) -> Unit,
        filterClickAction: (FilterDetail) -> Unit
    ) {
        // Inflated without attaching so the root can be added explicitly at the end.
        val viewBinding = ViewCurrentFilterItemBinding.inflate(LayoutInflater.from(context), filterContainer, false)

        viewBinding.filterView.text = filterItem.description
        c.C(viewBinding.closeContainer) {
            closeAction.invoke(filterItem)
        }

        // The close button is announced with the filter's name so each chip's remove action can be
        // told apart.
        viewBinding.closeContainer.contentDescription = context.resources.getString(
            AppResources.string.remove_filter_content_description,
            filterItem.filterType.getFilterName(context)
        )

        // The default date range filter gets no close icon
        if (filterItem.filterType is FilterType.DateRange &&
            (filterItem.filterType as FilterType.DateRange).dateIndex == DATE_INDEX_DEFAULT
        ) {
            // Hidden views keep their click listener, but the user cannot reach it.
            viewBinding.closeContainer.hide()
        }
        // Spoken as filter name then value, e.g. the date name followed by "1/1 to 2/1" for custom
        // dates.
        viewBinding.filterView.contentDescription =
            filterItem.filterType.getFilterName(context) + " " + filterItem.getFilterValueDescription()
        AccessibilityUtils.setAccessibilityActionContent(
            viewBinding.filterView, context.resources.getString(
                AppResources.string.filter_accessibility_action
            )
        )

        c.C(viewBinding.filterView) {
            filterClickAction.invoke(filterItem)
        }

        filterContainer.addView(viewBinding.root)
    }

    /**
     * Method to show the selected filters.
     *
     * @param context context of the view
     * @param filterContainer layout to add the selected filter item
     * @param filters current list of filter details
     * @param closeAction action on close icon
     * @param filterClickAction action on filter item
     */
    fun showCurrentFilterItems(
        filterContainer: ViewGroup,
        context: Context,
        filters: List<FilterDetail>,
        closeAction: (FilterDetail) -> Unit,
        filterClickAction: (FilterDetail) -> Unit
    ) {
        // Clears old chips first so repeated calls do not duplicate them; an empty list leaves the
        // container empty.
        filterContainer.removeAllViews()
        filters.forEach { filterItem ->
            addFilterItem(context, filterContainer, filterItem, closeAction, filterClickAction)
        }
    }
}
