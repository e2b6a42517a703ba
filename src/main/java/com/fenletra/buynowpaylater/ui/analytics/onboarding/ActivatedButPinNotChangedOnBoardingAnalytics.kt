/*
 * Fixed onboarding values for the activated screen whose PIN is unchanged: page views send a
 * two-entry product list with the complete milestone, and interactions send only the onboarding
 * id.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding

import com.fenletra.netbank.analytics.Analytics

internal class ActivatedButPinNotChangedOnBoardingAnalytics(
    analytics: Analytics,
) : BuyNowPayLaterAnalytics(analytics) {

    override val section = SECTION
    override val subSection = SUB_SECTION_ONBOARDING
    override val page = "activated-pin-not-set"
    override val productId = ";FE069,;SS972"
    override val productIdForInteraction = PRODUCT_ID_ONBOARDING
    override val milestone = "selfservice-complete"
}
