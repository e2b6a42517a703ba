/*
 * Logs the view of the empty order list and the back tap on it through the order-side base class.
 * Both events are tagged with the page name "empty-order-list", set on top of the merchant-scoped
 * builders.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto

class EmptyOrderHistoryAnalyticsImpl(analytics: Analytics) : BaseMerchantOrderAnalytics(analytics), MerchantOrderAnalytics.EmptyOrderHistory {

    private val pageName = "empty-order-list"

    private fun interactionBuilder(merchantName: String): TrackInteractionDto.Builder {
        return sectionNameInteractionBuilder(merchantName)
            .pageName(pageName)
    }

    override fun onBackClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(backAction))
    }

    override fun onView(merchantName: String) {
        trackPage(sectionNamePageBuilder(merchantName).pageName(pageName))
    }
}
