/*
 * Logs the onboarding screen's view, its back and get-started taps, and the eligible-cards error
 * dialog with its OK and try-again follow-ups. As in NotificationsCheckAnalyticsImpl, the error is
 * first recorded as an action-less interaction on unableToRetrieveCardsSubSection, then again with
 * the button pressed.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto

class OnboardingAnalyticsImpl(analytics: Analytics) : BaseMerchantAnalytics(analytics), MerchantAnalytics.Onboarding {

    private val pageName = "onboarding"

    private fun interactionBuilder(merchantName: String): TrackInteractionDto.Builder {
        return sectionNameInteractionBuilder(merchantName)
            .pageName(pageName)
    }

    override fun onBackClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(backAction))
    }

    /**
     * The only tap in this class that also attaches productId and milestoneStart; the other taps
     * send page and action alone.
     */
    override fun onGetStartedClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(getStartedAction)
            .productId(productId)
            .milestone(milestoneStart))
    }

    /**
     * The error's appearance carries the subsection but no action name.
     */
    override fun onRetrieveMerchantEligibleCardsError(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).subSection(unableToRetrieveCardsSubSection))
    }

    override fun onRetrieveMerchantEligibleCardsErrorOkClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder(merchantName).subSection(unableToRetrieveCardsSubSection)
                .interaction(okAction)
        )
    }

    override fun onRetrieveMerchantEligibleCardsErrorTryAgainClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder(merchantName).subSection(unableToRetrieveCardsSubSection)
                .interaction(tryAgainAction)
        )
    }

    override fun onView(merchantName: String) {
        trackPage(sectionNamePageBuilder(merchantName).pageName(pageName))
    }
}
