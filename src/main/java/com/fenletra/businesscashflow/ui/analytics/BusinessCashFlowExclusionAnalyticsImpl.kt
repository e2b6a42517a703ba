/*
 * Reports changes to a transaction's business-cash-flow exclusion toggle as an interaction on the
 * transaction-details receipt page; no product ID is sent.
 */
package com.fenletra.businesscashflow.ui.analytics

import com.fenletra.businesscashflow.business.analytics.BusinessCashFlowExclusionAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto

private const val EXCLUDED_VALUE = "exclude"
private const val INCLUDED_VALUE = "include"

internal class BusinessCashFlowExclusionAnalyticsImpl(private val analytics: Analytics) :
    BusinessCashFlowExclusionAnalytics {

    override fun trackExclusionToggleChanged(excluded: Boolean) {
        // The interaction string is built from this value: excluded true gives
        // "exclude-tran-in-business-cash-flow", false gives "include-tran-in-business-cash-flow".
        val exclusionToggleValue = if (excluded) EXCLUDED_VALUE else INCLUDED_VALUE
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = "transaction-details",
                page = "receipt-pg",
                interaction = "$exclusionToggleValue-tran-in-business-cash-flow",
            )
        )
    }
}
