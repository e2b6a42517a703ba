/*
 * User actions on the location search screen: choosing a result, retrying a search by name, or
 * searching for a location name.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search

import com.fenletra.core.viewmodel.Intention

interface LocationSearchIntention : Intention {
    data class OnLocationSelection(val locationItem: LocationSearchUiItem.LocationItem) : LocationSearchIntention
    data class OnTryAgainClick(val locationName: String) : LocationSearchIntention
    data class SearchLocation(val locationName: String) : LocationSearchIntention
}
