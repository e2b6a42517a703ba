/*
 * Lists the user actions sent to the local insight location view model, as a sealed set of
 * Intention subtypes that a when expression can match exhaustively.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei

import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary
import com.fenletra.core.viewmodel.Intention

sealed interface LocalInsightLocationIntention : Intention {
    object ShowAllAgeGroupSelected : LocalInsightLocationIntention
    object ChangeLocation : LocalInsightLocationIntention
    /**
     * The only intention with a payload; it takes the same TotalSpend type as the
     * UpdateConsumerSpendingSelection event.
     */
    data class CustomerSpendingItemSelected(val item: LocalEconomicImpactInsightSummary.TotalSpend) : LocalInsightLocationIntention
    object ThingsYouShouldKnowSelected : LocalInsightLocationIntention
}
