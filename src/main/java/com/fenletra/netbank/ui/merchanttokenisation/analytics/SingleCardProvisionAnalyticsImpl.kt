package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics

/**
 * SingleCardProvisionAnalyticsImpl class is responsible of tracking the page/interaction events on the Merchant Single Card Provision screen.
 */

class SingleCardProvisionAnalyticsImpl(
    analytics: Analytics
) : BaseMerchantAnalytics(analytics),
    MerchantAnalytics.SingleCardProvision {

    /**
     * Page name shared by this screen's page view and all its interactions.
     */
    private val pageName = "single-card-provision"

    private fun interactionBuilder(merchantName: String) = sectionNameInteractionBuilder(merchantName = merchantName)
        .pageName(pageName = pageName)

    /**
     * Builds the section and page name inline, which matches interactionBuilder.
     */
    override fun onBackClicked(merchantName: String) {
        trackInteraction(
            trackInteractionBuilder = sectionNameInteractionBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
                .interaction(interaction = getBackAction())
        )
    }

    /**
     * Continue carries product id and the complete milestone, so it marks completion of the flow
     * started by Get Started.
     */
    override fun onContinueClicked(merchantName: String) {
        trackInteraction(
            trackInteractionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = getContinueAction())
                .productId(productId = getProductId())
                .milestone(milestone = getMilestoneComplete())
        )
    }

    /**
     * Error shown: sub-section only; the OK click below reuses it.
     */
    override fun onPushCardError(merchantName: String) {
        trackInteraction(
            trackInteractionBuilder = interactionBuilder(merchantName = merchantName)
                .subSection(subSection = getUnableToPushCardsSubSection())
        )
    }

    override fun onPushCardErrorOkClicked(merchantName: String) {
        trackInteraction(
            trackInteractionBuilder = interactionBuilder(merchantName = merchantName)
                .subSection(subSection = getUnableToPushCardsSubSection())
                .interaction(interaction = getOkAction())
        )
    }

    override fun onView(merchantName: String) {
        trackPage(
            trackPageBuilder = sectionNamePageBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
        )
    }
}
