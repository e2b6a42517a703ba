/*
 * Logs the order-details screen's page view and its back and manage-order taps through the
 * order-side base class. Taps share interactionBuilder, which sets the page name "order-details"
 * on the merchant-scoped builder, and the view uses the matching page builder.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto

class OrderDetailsAnalyticsImpl(analytics: Analytics) : BaseMerchantOrderAnalytics(analytics), MerchantOrderAnalytics.OrderDetails {

    private val pageName = "order-details"

    private fun interactionBuilder(merchantName: String): TrackInteractionDto.Builder {
        return sectionNameInteractionBuilder(merchantName)
            .pageName(pageName)
    }

    override fun onBackClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(backAction))
    }

    override fun onManageOrderClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(manageOrderAction))
    }

    override fun onView(merchantName: String) {
        trackPage(sectionNamePageBuilder(merchantName).pageName(pageName))
    }
}
