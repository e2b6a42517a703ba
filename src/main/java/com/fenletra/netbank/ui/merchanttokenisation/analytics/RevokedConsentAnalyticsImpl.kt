/*
 * Records a page view and a back tap for the revoked consent screen, both tagged with the merchant
 * name and the page name "revoked-consent".
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics

/**
 * RevokedConsentAnalyticsImpl class is responsible of tracking the page/interaction events on the Merchant Orders screen.
 */

class RevokedConsentAnalyticsImpl(
    analytics: Analytics
) : BaseMerchantOrderAnalytics(analytics),
    MerchantOrderAnalytics.RevokedConsent {

    private val pageName = "revoked-consent"

    private fun interactionBuilder(merchantName: String) = sectionNameInteractionBuilder(merchantName = merchantName)
        .pageName(pageName = pageName)

    override fun onBackClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = backAction)
        )
    }

    /**
     * Uses the page builder rather than the interaction builder, so this is a page view with no
     * action attached.
     */
    override fun onView(merchantName: String) {
        trackPage(
            pageBuilder = sectionNamePageBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
        )
    }
}
