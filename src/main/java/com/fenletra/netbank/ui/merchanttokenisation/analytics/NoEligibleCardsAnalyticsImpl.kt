/*
 * Logs the no-eligible-cards screen: its page view and its taps on back, open account and see
 * eligible cards. interactionBuilder adds the page name "no-eligible-cards" to the merchant-scoped
 * interaction builder, so each tap handler only supplies its action before calling
 * trackInteraction.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto

class NoEligibleCardsAnalyticsImpl(analytics: Analytics) : BaseMerchantAnalytics(analytics), MerchantAnalytics.NoEligibleCards {

    private val pageName = "no-eligible-cards"

    private fun interactionBuilder(merchantName: String): TrackInteractionDto.Builder {
        return sectionNameInteractionBuilder(merchantName)
            .pageName(pageName)
    }

    override fun onBackClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(backAction))
    }

    override fun onOpenAccountClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(openAccountAction))
    }

    override fun onSeeEligibleCardsClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(seeEligibleCardsAction))
    }

    /**
     * The page view uses the page builder, so it carries the page name but no action.
     */
    override fun onView(merchantName: String) {
        trackPage(sectionNamePageBuilder(merchantName).pageName(pageName))
    }
}
