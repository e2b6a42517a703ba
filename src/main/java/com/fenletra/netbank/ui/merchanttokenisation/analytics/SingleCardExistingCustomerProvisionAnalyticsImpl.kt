/*
 * Records analytics for the single card provision screen shown to existing customers. It covers
 * the page view, the back, not now, privacy policy and share taps, and the push-card failure
 * dialog with its OK tap. All events share the merchant name and the page name
 * "single-card-existing-customer-provision". The failure is reported in two steps under the
 * unable-to-push-cards sub-section: first alone when the dialog appears, then with okAction when
 * it is dismissed.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics

/**
 * SingleCardExistingCustomerProvisionAnalyticsImpl class is responsible of tracking the page/interaction events on the Merchant Single Card Existing Customer Provision screen.
 */

class SingleCardExistingCustomerProvisionAnalyticsImpl(
    analytics: Analytics
) : BaseMerchantAnalytics(analytics),
    MerchantAnalytics.SingleCardExistingCustomerProvision {

    private val pageName = "single-card-existing-customer-provision"

    private fun interactionBuilder(merchantName: String) = sectionNameInteractionBuilder(merchantName = merchantName)
        .pageName(pageName = pageName)

    /**
     * Inline chain equal to what interactionBuilder returns, followed by the back action.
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
     * Sends the sub-section without an action, marking the failure itself rather than a tap.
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
     * The action recorded is continueAction, the same action SingleCardProvisionAnalyticsImpl
     * sends for its continue tap. It is sent together with the product id and the complete
     * milestone, which pairs with the start milestone from the onboarding get-started tap.
     */
    override fun onShareClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = continueAction)
                .productId(productId = productId)
                .milestone(milestone = milestoneComplete)
        )
    }

    override fun onView(merchantName: String) {
        trackPage(
            pageBuilder = sectionNamePageBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
        )
    }
}
