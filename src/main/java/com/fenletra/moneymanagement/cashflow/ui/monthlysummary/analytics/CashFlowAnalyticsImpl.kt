/*
 * Turns cash flow summary events into page and interaction records for the shared Analytics
 * service. Each public method picks an interaction name or page and any context data. One of two
 * private builders then fills in the fixed section, product ID and summary page, and wraps every
 * context key in ContextDataKey. Page loads and errors go through trackPageV2; period, bucket and
 * settings taps go through trackInteractionV2.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import java.util.Locale
import javax.inject.Inject

private const val SECTION_CASHFLOW = "cash-flow-view"
private const val PAGE_CASHFLOW_SUMMARY = "summary"
private const val PAGE_CASHFLOW_SUMMARY_ERROR = "summary-error"
private const val AGGREGATE_CASHFLOW_PRODUCT_ID = "FE026"
private const val INTERACTION_PERIOD_PREFIX = "period-"
private const val CONTEXT_DATA_KEY_PAGE_DETAIL = "pagedetail"
private const val CONTEXT_DATA_KEY_BUTTON_DETAIL = "buttondetail"

internal class CashFlowAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : CashFlowAnalytics {

    override fun trackCashFlowScreenLoad(
        isEmpty: Boolean,
        contextData: Map<String, String>?
    ) {
        val additionalData = mapOf(
            CONTEXT_DATA_KEY_PAGE_DETAIL to if (isEmpty) "empty" else "active"
        )

        // The page detail entry is added last, so if the caller's map also holds pagedetail, the
        // empty or active value replaces it. A null map just means no extra entries.
        val allContextData = (contextData ?: emptyMap()) + additionalData
        analytics.trackPageV2(
            pageDto(
                contextData = allContextData
            )
        )
    }

    /**
     * Reports the error as its own page rather than as an interaction, with no context data.
     */
    override fun trackCashFlowScreenError() {
        analytics.trackPageV2(
            pageDto(
                pageName = PAGE_CASHFLOW_SUMMARY_ERROR
            )
        )
    }

    override fun trackCashFlowPeriodSelection(navPos: Int) {
        // Pads to two digits: navPos 3 gives period-03, 12 gives period-12, and 123 stays
        // period-123. Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        val period = INTERACTION_PERIOD_PREFIX +
            "%02d".format(Locale.ENGLISH, navPos)
        analytics.trackInteractionV2(
            interactionDto(
                interaction = "view-period",
                contextData = mapOf(
                    CONTEXT_DATA_KEY_BUTTON_DETAIL to period
                )
            )
        )
    }

    override fun trackCashFlowBucketInteraction(bucket: CashFlowBucket) {
        analytics.trackInteractionV2(
            interactionDto(
                interaction = getInteraction(bucket)
            )
        )
    }

    /**
     * The when is exhaustive over the sealed interface, so adding a bucket fails to compile until
     * it gets a name here.
     */
    private fun getInteraction(bucket: CashFlowBucket): String {
        return when (bucket) {
            CashFlowBucket.Income -> "income"
            CashFlowBucket.Spending -> "spending"
            CashFlowBucket.Savings -> "savings"
            CashFlowBucket.SavingsOnboarding -> "savings-onboarding"
            CashFlowBucket.Investing -> "investing"
            CashFlowBucket.UncategorisedCredits -> "uncategorised-credits"
        }
    }

    override fun trackCashFlowSettingsClick() {
        analytics.trackInteractionV2(
            interactionDto(
                interaction = "settings"
            )
        )
    }

    /**
     * Interactions default to the summary page; no caller here overrides the section, product ID
     * or page.
     */
    private fun interactionDto(
        section: String = SECTION_CASHFLOW,
        productId: String = AGGREGATE_CASHFLOW_PRODUCT_ID,
        pageName: String = PAGE_CASHFLOW_SUMMARY,
        contextData: Map<String, String> = emptyMap(),
        interaction: String
    ) = TrackInteractionV2Dto(
        section = section,
        productId = productId,
        page = pageName,
        interaction = interaction,
        contextData = contextData.mapKeys { ContextDataKey(it.key, false) }
    )

    private fun pageDto(
        section: String = SECTION_CASHFLOW,
        productId: String = AGGREGATE_CASHFLOW_PRODUCT_ID,
        pageName: String = PAGE_CASHFLOW_SUMMARY,
        contextData: Map<String, String> = emptyMap()
    ) = TrackPageV2Dto(
        section = section,
        page = pageName,
        productId = productId,
        contextData = contextData.mapKeys { ContextDataKey(it.key, false) }
    )
}
