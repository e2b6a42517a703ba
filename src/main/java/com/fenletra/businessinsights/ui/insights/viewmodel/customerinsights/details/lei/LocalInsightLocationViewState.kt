/*
 * Closed set of states for the local insight location screen, so a when over them must handle
 * every case. Only Success carries data; the other states are singleton objects.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei

import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary.AgeGroup
import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary.CustomerLocation
import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary.TotalSpend
import com.fenletra.core.viewmodel.ViewState

sealed interface LocalInsightLocationViewState : ViewState {

    object Empty : LocalInsightLocationViewState

    object Loading : LocalInsightLocationViewState

    object Error : LocalInsightLocationViewState

    /**
     * ageGroups and customerLocations hold only entries dated on selectedConsumerSpendingItem's
     * date, sorted by descending total, while consumerSpendingData holds every spend unfiltered.
     */
    data class Success(
        val locationName: String,
        val consumerSpendingData: List<TotalSpend>,
        val selectedConsumerSpendingItem: TotalSpend,
        val ageGroups: List<AgeGroup>,
        val customerLocations: List<CustomerLocation>
    ) : LocalInsightLocationViewState
}
