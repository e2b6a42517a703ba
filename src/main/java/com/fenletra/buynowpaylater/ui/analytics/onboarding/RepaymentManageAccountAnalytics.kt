/*
 * Maintenance values for the repayment-method page, chosen by the factory for the manage-account
 * entry point. One product id serves both page views and interactions, and no milestone is sent.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding

import com.fenletra.netbank.analytics.Analytics

internal class RepaymentManageAccountAnalytics(
    analytics: Analytics,
) : BuyNowPayLaterAnalytics(analytics) {

    override val section = SECTION
    override val subSection = SUB_SECTION_MAINTENANCE
    override val page = "repayment-method"
    override val milestone: String? = null
    override val productId = PRODUCT_ID_MAINTENANCE
    override val productIdForInteraction = PRODUCT_ID_MAINTENANCE
}
