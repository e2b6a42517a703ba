package com.fenletra.buynowpaylater.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Tracks events of the repayment selector (repayment builder) screen, under section "accounts-view".
 */
class RepaymentSelectorAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Tracks the repayment selector page; eventLabel is the page name, REPAYMENT_BUILDER or
     * REPAYMENT_BUILDER_EMPTY_STATE.
     */
    fun trackRepaymentSelectorPage(eventLabel: String, salesProductCode: String?) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = eventLabel,
                productId = salesProductCode
            )
        )
    }

    /**
     * Tracks an interaction on the repayment builder page; eventLabel is the interaction, such as
     * INTERACTION_PAY_MULTIPLE_INSTALMENTS.
     */
    fun trackInteraction(eventLabel: String, salesProductCode: String?) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = REPAYMENT_BUILDER,
                interaction = eventLabel,
                productId = salesProductCode
            )
        )
    }

    private companion object {
        const val SECTION = "accounts-view"
    }
}
