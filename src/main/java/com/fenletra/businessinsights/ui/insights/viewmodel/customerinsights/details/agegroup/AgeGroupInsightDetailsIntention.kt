/*
 * Defines the actions on the age group details screen: asking to show every age group, or
 * selecting one chart bar item.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup

import com.fenletra.core.viewmodel.Intention

sealed interface AgeGroupInsightDetailsIntention : Intention {
    object OnShowAllAgeGroupClick : AgeGroupInsightDetailsIntention
    data class ChartItemSelected(val item: AgeGroupBarChartUiItem.ChartItem) :
        AgeGroupInsightDetailsIntention
}
