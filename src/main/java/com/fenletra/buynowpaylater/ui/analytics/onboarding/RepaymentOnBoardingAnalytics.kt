/*
 * Onboarding values for the repayment-method page. It shares its page name with the maintenance
 * variant and differs only in subsection and product id. No milestone is sent.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding

import com.fenletra.netbank.analytics.Analytics

internal class RepaymentOnBoardingAnalytics(
    analytics: Analytics,
) : BuyNowPayLaterAnalytics(analytics) {

    override val section = SECTION
    override val subSection = SUB_SECTION_ONBOARDING
    override val page = "repayment-method"
    override val milestone: String? = null
    override val productId = PRODUCT_ID_ONBOARDING
    override val productIdForInteraction = PRODUCT_ID_ONBOARDING
}
