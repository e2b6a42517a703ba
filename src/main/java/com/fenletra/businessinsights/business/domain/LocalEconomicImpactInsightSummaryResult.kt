/*
 * The outcome is either a Success holding the summary or a single Error object with no detail;
 * being sealed, a when over it can be exhaustive.
 */
package com.fenletra.businessinsights.business.domain

sealed interface LocalEconomicImpactInsightSummaryResult {

    data class Success(
        val localEconomicImpactInsightSummary: LocalEconomicImpactInsightSummary
    ) : LocalEconomicImpactInsightSummaryResult

    object Error : LocalEconomicImpactInsightSummaryResult
}
