/*
 * Either carries a loaded InsightSummary or signals failure without any detail.
 */
package com.fenletra.businessinsights.business.domain

sealed interface InsightSummaryResult {
    data class Success(val insightSummary: InsightSummary) : InsightSummaryResult
    object Error : InsightSummaryResult
}
