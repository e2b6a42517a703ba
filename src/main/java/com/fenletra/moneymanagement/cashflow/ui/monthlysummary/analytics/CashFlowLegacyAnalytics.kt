/*
 * Turns cash-flow summary screen events into page-view and interaction tracking calls on the
 * injected Analytics service. Each public override picks a page name or an interaction string and
 * passes it to pageDto or interactionDto. Those helpers fill in the fixed "myspend" section, the
 * fixed product id and, for interactions, the summary page name before building the DTO. Every
 * event is therefore reported under the same section and product. The only state held is the
 * Analytics reference.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import java.util.Locale
import javax.inject.Inject

private const val SECTION_MYSPEND = "myspend"

private const val AGGREGATE_MYSPEND_PRODUCT_ID = "FE026"

private const val PAGE_SUMMARY = "total-view-summary"

private const val PAGE_SUMMARY_EMPTY = "total-view-empty-state"

private const val PAGE_SUMMARY_ERROR = "total-view-summary-error"

private const val INTERACTION_NAV_PREFIX = "nav-"

@Suppress("UNUSED") // Used via Dependency Injection
internal class CashFlowLegacyAnalytics @Inject constructor(
    private val analytics: Analytics,
) : CashFlowAnalytics {
    override fun trackCashFlowScreenLoad(
        isEmpty: Boolean,
        contextData: Map<String, String>?,
    ) {
        // The page name depends only on isEmpty: true reports the empty-state page and false
        // reports the normal summary page.
        val pageName = if (isEmpty) PAGE_SUMMARY_EMPTY else PAGE_SUMMARY
        analytics.trackPage(pageDto(pageName = pageName))
    }

    override fun trackCashFlowScreenError() {
        analytics.trackPage(pageDto(pageName = PAGE_SUMMARY_ERROR))
    }

    override fun trackCashFlowSettingsClick() {
        analytics.trackInteraction(interactionDto(interaction = "settings"))
    }

    override fun trackCashFlowBucketInteraction(bucket: CashFlowBucket) {
        analytics.trackInteraction(
            interactionDto(
                interaction = bucket.interaction,
            ),
        )
    }

    override fun trackCashFlowPeriodSelection(navPos: Int) {
        // The position is zero-padded to two digits with an English locale so the digits stay
        // ASCII. For example, navPos 3 gives "nav-03" and navPos 12 gives "nav-12". Values of 100
        // or more are not truncated, so 100 gives "nav-100".
        analytics.trackInteraction(
            interactionDto(
                interaction = "$INTERACTION_NAV_PREFIX${String.format(Locale.ENGLISH, "%02d", navPos)}",
            ),
        )
    }

    /**
     * Savings and SavingsOnboarding both map to "savings", so tracking cannot tell them apart.
     * Because this when has no else branch, adding a bucket will not compile until it gets a
     * mapping here.
     */
    private val CashFlowBucket.interaction: String
        get() = when (this) {
            CashFlowBucket.Income -> "income"
            CashFlowBucket.Spending -> "expenses"
            CashFlowBucket.Savings -> "savings"
            CashFlowBucket.SavingsOnboarding -> "savings"
            CashFlowBucket.Investing -> "investing"
            CashFlowBucket.UncategorisedCredits -> "uncategorised-credits"
        }

    /**
     * The required interaction parameter comes after the defaulted ones, so callers pass it by
     * name.
     */
    private fun interactionDto(
        section: String = SECTION_MYSPEND,
        productId: String = AGGREGATE_MYSPEND_PRODUCT_ID,
        pageName: String = PAGE_SUMMARY,
        interaction: String,
    ): TrackInteractionDto {
        return TrackInteractionDto.Builder()
            .section(section)
            .productId(productId)
            .pageName(pageName)
            .interaction(interaction)
            .build()
    }

    private fun pageDto(
        section: String = SECTION_MYSPEND,
        productId: String = AGGREGATE_MYSPEND_PRODUCT_ID,
        pageName: String = PAGE_SUMMARY,
    ): TrackPageDto {
        return TrackPageDto.Builder()
            .section(section)
            .productId(productId)
            .pageName(pageName)
            .build()
    }
}
