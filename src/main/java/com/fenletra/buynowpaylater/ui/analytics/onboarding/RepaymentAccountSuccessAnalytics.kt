/*
 * Fixed maintenance values for the repayment-method success page, with the maintenance product id
 * for both pages and interactions. It is injected directly, because the factory never builds it.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class RepaymentAccountSuccessAnalytics @Inject constructor(
    analytics: Analytics,
) : BuyNowPayLaterAnalytics(analytics) {

    override val section = SECTION
    override val subSection = SUB_SECTION_MAINTENANCE
    override val page = PAGE_REPAYMENT_SUCCESS
    override val milestone: String? = null
    override val productId = PRODUCT_ID_MAINTENANCE
    override val productIdForInteraction = PRODUCT_ID_MAINTENANCE
}
