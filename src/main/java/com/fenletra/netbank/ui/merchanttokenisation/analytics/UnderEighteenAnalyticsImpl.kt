/*
 * Records the page view and the back tap for the under-eighteen screen, both keyed by the merchant
 * name and the page name "under-eighteen".
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics

/**
 * UnderEighteenAnalyticsImpl class is responsible of tracking the page/interaction events on the Under 18 screen.
 */

class UnderEighteenAnalyticsImpl(
    analytics: Analytics
) : BaseMerchantAnalytics(analytics),
    MerchantAnalytics.UnderEighteen {

    /**
     * Unlike the page names in the other screens' classes, this one is public, so code outside the
     * class can read it.
     */
    val pageName = "under-eighteen"

    override fun onBackClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = sectionNameInteractionBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
                .interaction(interaction = backAction)
        )
    }

    override fun onView(merchantName: String) {
        trackPage(
            pageBuilder = sectionNamePageBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
        )
    }
}
