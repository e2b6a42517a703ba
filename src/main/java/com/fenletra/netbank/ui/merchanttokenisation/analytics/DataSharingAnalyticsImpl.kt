/*
 * Logs the data-sharing screen's page view and its back, not-now, privacy-policy and share taps,
 * each scoped to the merchant name. Taps go through interactionBuilder, which sets the page name
 * on the merchant-scoped builder so that each callback only chooses its action; the view uses the
 * matching page builder.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto

class DataSharingAnalyticsImpl(analytics: Analytics) : BaseMerchantAnalytics(analytics), MerchantAnalytics.DataSharing {

    private val pageName = "data-sharing"

    private fun interactionBuilder(merchantName: String): TrackInteractionDto.Builder {
        return sectionNameInteractionBuilder(merchantName)
            .pageName(pageName)
    }

    override fun onBackClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(backAction))
    }

    override fun onNotNowClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(notNowAction))
    }

    override fun onPrivacyPolicyClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(privacyPolicyAction))
    }

    override fun onShareClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(shareAction))
    }

    /**
     * The page view sets no interaction, only the merchant-scoped fields and the page name.
     */
    override fun onView(merchantName: String) {
        trackPage(sectionNamePageBuilder(merchantName).pageName(pageName))
    }
}
