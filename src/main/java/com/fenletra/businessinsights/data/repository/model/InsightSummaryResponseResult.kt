/*
 * Outcome of getInsightSummary: Success wraps the service response, while the single Error object
 * carries no cause.
 */
package com.fenletra.businessinsights.data.repository.model

import com.fenletra.businessinsights.data.service.model.InsightSummaryResponse

sealed class InsightSummaryResponseResult {

    class Success(
        val insightSummaryResponse: InsightSummaryResponse
    ) : InsightSummaryResponseResult()

    object Error : InsightSummaryResponseResult()
}
