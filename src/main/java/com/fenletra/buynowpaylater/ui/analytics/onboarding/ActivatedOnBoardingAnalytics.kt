/*
 * Fixed onboarding values for the activated screen with a PIN set: page views send a three-entry
 * product list with the complete milestone, and interactions send only the onboarding product id.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding

import com.fenletra.netbank.analytics.Analytics

internal class ActivatedOnBoardingAnalytics(
    analytics: Analytics,
) : BuyNowPayLaterAnalytics(analytics) {

    override val section = SECTION
    override val subSection = SUB_SECTION_ONBOARDING
    override val page = "activated-pin-set"
    override val productId = ";FE069,;SS972,;SS973"
    override val productIdForInteraction = PRODUCT_ID_ONBOARDING
    override val milestone = "selfservice-complete"
}
