/*
 * Records views and taps on the merchant sign-up onboarding screen. Each event is tagged with the
 * merchant name and the page name "sign-up", which is the same page name SignUpCheckAnalyticsImpl
 * uses.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics

/**
 * SignUpOnboardingAnalyticsImpl class is responsible of tracking the page/interaction events on the Merchant Onboarding screen.
 */

class SignUpOnboardingAnalyticsImpl(
    analytics: Analytics
) : BaseMerchantAnalytics(analytics),
    MerchantAnalytics.SignUpOnboarding {

    private val pageName = "sign-up"

    private fun interactionBuilder(merchantName: String) = sectionNameInteractionBuilder(merchantName = merchantName)
        .pageName(pageName = pageName)

    override fun onBackClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = backAction)
        )
    }

    override fun onFindOutMoreClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = findOutMoreAction)
        )
    }

    /**
     * The only event in this class that adds the product id and the start milestone, so this tap
     * marks where the journey begins. The matching complete milestone is sent by the continue
     * event in SingleCardProvisionAnalyticsImpl and the share event in
     * SingleCardExistingCustomerProvisionAnalyticsImpl.
     */
    override fun onGetStartedClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .interaction(interaction = getStartedAction)
                .productId(productId = productId)
                .milestone(milestone = milestoneStart)
        )
    }

    /**
     * A page view built from the page builder, so it carries no action or milestone.
     */
    override fun onView(merchantName: String) {
        trackPage(
            pageBuilder = sectionNamePageBuilder(merchantName = merchantName)
                .pageName(pageName = pageName)
        )
    }
}
