/*
 * Fallback the factory returns for unmatched entry point and screen pairs. Its inherited methods
 * still send events, carrying empty strings and no milestone.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding

import com.fenletra.netbank.analytics.Analytics

internal class EmptyAnalytics(
    analytics: Analytics,
) : BuyNowPayLaterAnalytics(analytics) {

    override val section = ""
    override val subSection = ""
    override val page = ""
    override val productId = ""
    override val milestone: String? = null
    override val productIdForInteraction = ""
}
