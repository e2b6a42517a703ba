/*
 * Rows of the location search list: two header objects that head the result and recent groups,
 * plus a location row.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search

sealed interface LocationSearchUiItem {

    object SearchSubHeaderUiItem : LocationSearchUiItem
    object RecentLocationSubHeaderUiItem : LocationSearchUiItem

    data class LocationItem(
        val id: Int,
        val name: String,
        val state: String,
        val postcode: String
    ) : LocationSearchUiItem
}
