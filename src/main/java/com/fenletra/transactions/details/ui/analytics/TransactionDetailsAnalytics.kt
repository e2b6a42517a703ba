/*
 * Gives the transaction details screen one call per tracked event. Click handlers build an
 * InteractionAnalytics case and page loads build a PageAnalytics case, each from the sales product
 * code and, for some events, a title or transaction type. Two private helpers turn the case into
 * its DTO and hand it to the injected Analytics. No state is kept between calls, so the methods
 * can be called in any order.
 */
package com.fenletra.transactions.details.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class TransactionDetailsAnalytics @Inject constructor(private val analytics: Analytics) {
    fun trackChangeCategoryClick(salesProductCode: String) = tagInteraction(
        InteractionAnalytics.ChangeCategoryInteraction(salesProductCode = salesProductCode)
    )

    fun trackHelpIconClick(salesProductCode: String) = tagInteraction(
        InteractionAnalytics.HelpIconInteraction(salesProductCode = salesProductCode)
    )
    fun trackLwcFeedbackClick(salesProductCode: String) = tagInteraction(
        InteractionAnalytics.LwcFeedbackInteraction(salesProductCode = salesProductCode)
    )

    fun trackOverdrawnFeeLearnMore(salesProductCode: String, title: String) = tagInteraction(
        InteractionAnalytics.OverdrawnFeeLearnMoreInteraction(salesProductCode = salesProductCode, title = title)
    )

    fun trackPrimaryCtaClick(salesProductCode: String, title: String) = tagInteraction(
        InteractionAnalytics.PrimaryCtaInteraction(salesProductCode = salesProductCode, title = title)
    )

    fun trackSecondaryCtaClick(salesProductCode: String, title: String) = tagInteraction(
        InteractionAnalytics.SecondaryCtaInteraction(salesProductCode = salesProductCode, title = title)
    )

    fun trackSpendInsightsClick(salesProductCode: String) = tagInteraction(
        InteractionAnalytics.SpendInsightsInteraction(salesProductCode = salesProductCode)
    )

    /**
     * Sends the normal page-load event; the transaction type ends up lowercased in the page-detail
     * context data.
     */
    fun tagPageLoad(transactionType: String, salesProductCode: String) = tagState(
        PageAnalytics.State(
            transactionType = transactionType,
            salesProductCode = salesProductCode
        )
    )

    /**
     * Page-load event for the details page shown in its empty error state.
     */
    fun tagErrorPageLoad(salesProductCode: String) = tagState(
        PageAnalytics.EmptyStateError(salesProductCode = salesProductCode)
    )

    fun tagSpendDetailsErrorPage(salesProductCode: String) = tagState(
        PageAnalytics.SpendDetailsErrorPage(salesProductCode = salesProductCode)
    )

    /**
     * The parameter shadows the injected field, so this.analytics is needed to reach the Analytics
     * instance.
     */
    private fun tagInteraction(analytics: InteractionAnalytics) = this.analytics.trackInteractionV2(
        analytics.trackInteractionDto
    )

    /**
     * The DTO getter is read here, so it reflects the case's values at the moment of tracking.
     */
    private fun tagState(analytics: PageAnalytics) = this.analytics.trackPageV2(
        analytics.trackPageDto
    )
}
