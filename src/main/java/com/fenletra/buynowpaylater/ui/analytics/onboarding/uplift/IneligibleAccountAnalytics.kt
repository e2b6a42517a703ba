/*
 * Supplies fixed analytics labels for the ineligible-account onboarding page; unlike the
 * already-active page, it overrides the milestone as null.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class IneligibleAccountAnalytics @Inject constructor(analytics: Analytics) : BuyNowPayLaterAnalytics(analytics) {

    /** Components */
    override val milestone: String? = null
    override val section = "bnpl"
    override val subSection = "onboarding"
    override val page = "ineligible-account"

    /**
     * Both product ids hold the same onboarding value.
     */
    override val productId: String = ";FE069"
    override val productIdForInteraction: String = ";FE069"
}
