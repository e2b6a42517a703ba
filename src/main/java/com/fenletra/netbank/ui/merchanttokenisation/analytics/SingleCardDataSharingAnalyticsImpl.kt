/*
 * Records the page view and four taps on the single card data sharing screen: back, not now,
 * privacy policy and share. Each event is keyed by the merchant name and the page name
 * "single-card-data-sharing". None of them carries a product id or milestone, so this screen does
 * not move the journey's milestone.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics

/**
 * SingleCardDataSharingAnalyticsImpl class is responsible of tracking the page/interaction events on the Merchant Single Card Data Sharing screen.
 */

class SingleCardDataSharingAnalyticsImpl(
    analytics: Analytics
) : BaseMerchantAnalytics(analytics),
    MerchantAnalytics.SingleCardDataSharing {

    private val pageName = "single-card-data-sharing"

    private fun interactionBuilder(merchantName: String) = sectionNameInteractionBuilder(merchantName = merchantName)
        .pageName(pageName = pageName)

    /**
     * Builds the chain inline; it is the same chain interactionBuilder returns, with the back
     * action added on top.
     */
    override fun onBackClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = sectionNameInteractionBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
                .interaction(interaction = backAction)
        )
    }

    override fun onNotNowClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = notNowAction)
        )
    }

    override fun onPrivacyPolicyClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = privacyPolicyAction)
        )
    }

    /**
     * Sends only shareAction. The complete milestone is left to the provision screens' events.
     */
    override fun onShareClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = shareAction)
        )
    }

    override fun onView(merchantName: String) {
        trackPage(
            pageBuilder = sectionNamePageBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
        )
    }
}
