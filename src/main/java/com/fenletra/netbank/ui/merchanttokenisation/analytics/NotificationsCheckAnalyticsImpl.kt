/*
 * Tracks only the eligible-cards error dialog on the notification page, with no page view or back
 * callback. All three events share unableToRetrieveCardsSubSection under the page name
 * "notification". The first records the error appearing, and the other two record which button
 * closed the dialog.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto

class NotificationsCheckAnalyticsImpl(analytics: Analytics) : BaseMerchantAnalytics(analytics),
    MerchantAnalytics.NotificationsCheck {

    private val pageName = "notification"

    private fun interactionBuilder(merchantName: String): TrackInteractionDto.Builder {
        return sectionNameInteractionBuilder(merchantName)
            .pageName(pageName)
    }

    /**
     * No interaction is set, so this event is told apart from the two button taps by its lack of
     * an action.
     */
    override fun onRetrieveMerchantEligibleCardsError(merchantName: String) {
        trackInteraction(
            interactionBuilder(merchantName).subSection(unableToRetrieveCardsSubSection)
        )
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
}
