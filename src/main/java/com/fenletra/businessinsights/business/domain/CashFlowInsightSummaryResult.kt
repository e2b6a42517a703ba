/*
 * Result of loading a summary: Success carries the model, and Empty marks no data.
 */
package com.fenletra.businessinsights.business.domain

sealed interface CashFlowInsightSummaryResult {
    data class Success(
        val cashFlowInsightSummary: CashFlowInsightSummary
    ) : CashFlowInsightSummaryResult

    data object Empty : CashFlowInsightSummaryResult
}
