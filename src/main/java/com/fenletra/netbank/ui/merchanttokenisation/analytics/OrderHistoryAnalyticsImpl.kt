/*
 * Records analytics for the merchant order history list. Screen views go through trackPage, while
 * taps and load failures go through trackInteraction. Every event starts from a builder keyed by
 * the merchant name and stamped with the page name "order-list", so all events from this class
 * share that page. A failure to load more orders is reported in two steps. First the
 * unable-to-retrieve-more-orders sub-section is sent alone, then the OK tap sends that same
 * sub-section plus okAction, so the two events can be matched.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics

/**
 * OrderHistoryAnalyticsImpl class is responsible of tracking the page/interaction events on the Merchant Order History screen.
 */

class OrderHistoryAnalyticsImpl(
    analytics: Analytics
) : BaseMerchantOrderAnalytics(analytics),
    MerchantOrderAnalytics.OrderHistory {

    private val pageName = "order-list"

    /**
     * Shared starting point for every interaction event here; each caller chains only its own
     * action or sub-section on top.
     */
    private fun interactionBuilder(merchantName: String) = sectionNameInteractionBuilder(merchantName = merchantName)
        .pageName(pageName = pageName)

    override fun onBackClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = backAction)
        )
    }

    override fun onOrderClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = orderSelectedAction)
        )
    }

    /**
     * Sends the sub-section with no interaction value, so it marks the failure dialog appearing
     * rather than a tap.
     */
    override fun onRetrieveMoreOrdersError(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .subSection(subSection = unableToRetrieveMoreOrdersSubSection)
        )
    }

    override fun onRetrieveMoreOrdersErrorOkClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .subSection(subSection = unableToRetrieveMoreOrdersSubSection)
                .interaction(interaction = okAction)
        )
    }

    override fun onSeeMoreOrdersClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = seeMoreOrdersAction)
        )
    }

    override fun onView(merchantName: String) {
        trackPage(
            pageBuilder = sectionNamePageBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
        )
    }
}
