/*
 * Supplies fixed analytics labels for the onboarding page shown when the account is already
 * active, reusing the page name as its milestone.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class AlreadyActivatedAnalytics @Inject constructor(analytics: Analytics) : BuyNowPayLaterAnalytics(analytics) {

    /** Components */
    override val section = "bnpl"
    override val subSection = "onboarding"
    override val page = "already-active"
    override val milestone = "already-active"

    /**
     * Page and interaction events carry the same product id.
     */
    override val productId: String = ";FE069"
    override val productIdForInteraction: String = ";FE069"
}
