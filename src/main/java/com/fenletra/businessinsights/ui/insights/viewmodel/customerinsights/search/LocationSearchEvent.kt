/*
 * One-off request to open the details screen for the given location id.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search

import com.fenletra.core.viewmodel.Event

interface LocationSearchEvent : Event {

    data class ShowDetailsScreen(val locationId: Int) : LocationSearchEvent
}
