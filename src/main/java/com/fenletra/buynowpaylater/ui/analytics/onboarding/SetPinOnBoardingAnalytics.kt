/*
 * Onboarding values for the choose-pin page, chosen by the factory when the screen is SETPIN. It
 * uses the onboarding product id for both event kinds and sends no milestone.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding

import com.fenletra.netbank.analytics.Analytics

internal class SetPinOnBoardingAnalytics(
    analytics: Analytics,
) : BuyNowPayLaterAnalytics(analytics) {

    override val section = SECTION
    override val subSection = SUB_SECTION_ONBOARDING
    override val page = "choose-pin"
    override val milestone: String? = null
    override val productId = PRODUCT_ID_ONBOARDING
    override val productIdForInteraction = PRODUCT_ID_ONBOARDING
}
