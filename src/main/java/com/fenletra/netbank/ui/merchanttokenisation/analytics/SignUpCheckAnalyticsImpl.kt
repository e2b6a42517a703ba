/*
 * Records the three analytics events around a failure to load a merchant's eligible cards: the
 * error appearing, its OK tap and its try-again tap. All three reuse the "sign-up" page name and
 * the unable-to-retrieve-cards sub-section, and differ only in the action attached. No page-view
 * event is sent from this class.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics

/**
 * SignUpCheckAnalyticsImpl class is responsible of tracking the page/interaction events on the Merchant Check screen.
 */

class SignUpCheckAnalyticsImpl(
    analytics: Analytics
) : BaseMerchantAnalytics(analytics),
    MerchantAnalytics.SignUpCheck {

    private val pageName = "sign-up"

    private fun interactionBuilder(merchantName: String) = sectionNameInteractionBuilder(merchantName = merchantName)
        .pageName(pageName = pageName)

    /**
     * Carries the sub-section with no action, so it marks the dialog being shown rather than any
     * tap.
     */
    override fun onRetrieveMerchantEligibleCardsError(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .subSection(subSection = unableToRetrieveCardsSubSection)
        )
    }

    override fun onRetrieveMerchantEligibleCardsErrorOkClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .subSection(subSection = unableToRetrieveCardsSubSection)
                .interaction(interaction = okAction)
        )
    }

    override fun onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder = interactionBuilder(merchantName = merchantName)
                .subSection(subSection = unableToRetrieveCardsSubSection)
                .interaction(interaction = tryAgainAction)
        )
    }
}
