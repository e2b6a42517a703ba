/*
 * Records analytics for the single card provision screen: the page view, the back and continue
 * taps, and the push-card failure dialog with its OK tap. All events are keyed by the merchant
 * name and the page name "single-card-provision". The continue tap carries the product id and the
 * complete milestone, pairing with the start milestone sent from the onboarding get-started tap.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics

/**
 * SingleCardProvisionAnalyticsImpl class is responsible of tracking the page/interaction events on the Merchant Single Card Provision screen.
 */

class SingleCardProvisionAnalyticsImpl(
    analytics: Analytics
) : BaseMerchantAnalytics(analytics),
    MerchantAnalytics.SingleCardProvision {

    private val pageName = "single-card-provision"

    private fun interactionBuilder(merchantName: String) = sectionNameInteractionBuilder(merchantName = merchantName)
        .pageName(pageName = pageName)

    /**
     * Builds inline the same chain interactionBuilder returns, then adds the back action.
     */
    override fun onBackClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = sectionNameInteractionBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
                .interaction(interaction = backAction)
        )
    }

    override fun onContinueClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = continueAction)
                .productId(productId = productId)
                .milestone(milestone = milestoneComplete)
        )
    }

    /**
     * Only the unable-to-push-cards sub-section is set, so this marks the dialog appearing.
     * onPushCardErrorOkClicked repeats that sub-section and adds okAction.
     */
    override fun onPushCardError(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .subSection(subSection = unableToPushCardsSubSection)
        )
    }

    override fun onPushCardErrorOkClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .subSection(subSection = unableToPushCardsSubSection)
                .interaction(interaction = okAction)
        )
    }

    /**
     * Page view only, with no action, product id or milestone.
     */
    override fun onView(merchantName: String) {
        trackPage(
            pageBuilder = sectionNamePageBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
        )
    }
}
