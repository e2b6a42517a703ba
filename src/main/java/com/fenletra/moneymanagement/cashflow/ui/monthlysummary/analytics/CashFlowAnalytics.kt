/*
 * Tracks cash flow summary events; a screen load defaults to non-empty with no extra context data.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics

interface CashFlowAnalytics {
    fun trackCashFlowScreenLoad(
        isEmpty: Boolean = false,
        contextData: Map<String, String>? = null
    )

    fun trackCashFlowScreenError()

    fun trackCashFlowPeriodSelection(navPos: Int)

    fun trackCashFlowBucketInteraction(bucket: CashFlowBucket)

    fun trackCashFlowSettingsClick()
}
