/*
 * Defines the one-off events that the local insight location view model can emit, as a sealed set
 * of Event subtypes.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei

import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary
import com.fenletra.core.viewmodel.Event

sealed interface LocalInsightLocationEvent : Event {
    object NavigateToThingsYouShouldKnow : LocalInsightLocationEvent
    object ShowSearchScreen : LocalInsightLocationEvent
    /**
     * Carries the chosen TotalSpend entry; the two object events carry no data, so each is a
     * single shared instance.
     */
    data class UpdateConsumerSpendingSelection(val item: LocalEconomicImpactInsightSummary.TotalSpend) :
        LocalInsightLocationEvent
}
