package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation

import com.fenletra.core.viewmodel.Intention

/**
 * Encapsulates the inputs a user can pass to the customer location insight details view model.
 */
sealed interface CustomerLocationInsightDetailsIntention : Intention {

    /**
     * Carries the tapped bar so its suburb name can be looked up in the customer location info
     * map.
     */
    data class ChartItemSelected(val item: CustomerLocationBarChartUiItem.ChartItem) :
        CustomerLocationInsightDetailsIntention
}
