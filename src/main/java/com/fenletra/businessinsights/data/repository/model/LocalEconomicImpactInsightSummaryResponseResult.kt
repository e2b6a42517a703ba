/*
 * Wraps a local economic impact summary response as Success, or reports failure through the shared
 * Error object, for an exhaustive when.
 */
package com.fenletra.businessinsights.data.repository.model

import com.fenletra.businessinsights.data.service.model.LocalEconomicImpactInsightSummaryResponse

sealed class LocalEconomicImpactInsightSummaryResponseResult {

    class Success(
        val localEconomicImpactInsightSummaryResponse: LocalEconomicImpactInsightSummaryResponse
    ) : LocalEconomicImpactInsightSummaryResponseResult()

    object Error : LocalEconomicImpactInsightSummaryResponseResult()
}
