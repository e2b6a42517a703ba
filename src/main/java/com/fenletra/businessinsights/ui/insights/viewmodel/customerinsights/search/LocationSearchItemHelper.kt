/*
 * Converts between domain location items and the rows shown in the location search list.
 * buildLocationUiItems flattens search results and recent locations into one list, with each group
 * preceded by its sub-header object. mapToLocationItem turns a selected row back into a domain
 * item with the same four fields.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search

import com.fenletra.businessinsights.business.domain.LocationItem as DomainLocationItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchUiItem.LocationItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchUiItem.RecentLocationSubHeaderUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchUiItem.SearchSubHeaderUiItem

object LocationSearchItemHelper {

    fun buildLocationUiItems(
        searchedLocationItems: List<DomainLocationItem>,
        recentLocationItems: List<DomainLocationItem>
    ): List<LocationSearchUiItem> {

        // Search results always come before recent locations. An empty group adds neither its
        // header nor any items, so two empty inputs give an empty list. Example: 2 results and 1
        // recent give a search header, 2 items, a recent header and 1 item, which is 5 entries.
        return buildList<LocationSearchUiItem> {

            //Add search result if any
            if (searchedLocationItems.isNotEmpty()) {
                add(SearchSubHeaderUiItem)
                addLocationItems(searchedLocationItems)
            }

            //Add recent results if any
            if (recentLocationItems.isNotEmpty()) {
                add(RecentLocationSubHeaderUiItem)
                addLocationItems(recentLocationItems)
            }
        }
    }

    fun mapToLocationItem(locationItem: LocationItem) = DomainLocationItem(
        id = locationItem.id,
        name = locationItem.name,
        state = locationItem.state,
        postcode = locationItem.postcode,
    )

    private fun MutableList<LocationSearchUiItem>.addLocationItems(
        locationItems: List<DomainLocationItem>
    ) = addAll(locationItems.map { item ->
        LocationItem(
            id = item.id,
            name = item.name,
            state = item.state,
            postcode = item.postcode,
        )
    })
}
