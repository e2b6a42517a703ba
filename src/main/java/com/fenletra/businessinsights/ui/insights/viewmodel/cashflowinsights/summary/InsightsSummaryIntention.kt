/*
 * User actions sent from the summary screen: going back from the empty state, picking an insight
 * by category, or picking a resource by URL with an optional analytics id.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary

import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.core.viewmodel.Intention

sealed interface InsightsSummaryIntention : Intention {
    object EmptyStateBackAction : InsightsSummaryIntention

    data class SelectInsightItem(
        val categoryType: CategoryType,
    ) : InsightsSummaryIntention

    data class SelectResourceItem(
        val resourceUrl: String,
        val analyticsId: String?,
    ) : InsightsSummaryIntention
}
