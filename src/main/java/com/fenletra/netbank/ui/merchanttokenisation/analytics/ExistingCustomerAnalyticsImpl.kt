/*
 * Tracks the existing-customer screen: its page view, its back and continue taps, and the redirect
 * URL failure dialog. The dialog is logged in two stages on the same subsection.
 * onGetRedirectUrlError records the subsection alone, and the OK and try-again callbacks record it
 * again with their action, so a failure can be paired with the button that closed it.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto

class ExistingCustomerAnalyticsImpl(analytics: Analytics) : BaseMerchantAnalytics(analytics), MerchantAnalytics.ExistingCustomer {

    private val pageName = "existing-customer"

    private fun interactionBuilder(merchantName: String): TrackInteractionDto.Builder {
        return sectionNameInteractionBuilder(merchantName)
            .pageName(pageName)
    }

    override fun onBackClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(backAction))
    }

    override fun onContinueClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(continueAction))
    }

    /**
     * Logged as an interaction that has a subsection but no action name, not as a page view.
     */
    override fun onGetRedirectUrlError(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).subSection(unableToRetrieveRedirectUrlSubSection))
    }

    override fun onGetRedirectUrlErrorOkClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder(merchantName).subSection(unableToRetrieveRedirectUrlSubSection)
                .interaction(okAction)
        )
    }

    override fun onGetRedirectUrlErrorTryAgainClicked(merchantName: String) {
        trackInteraction(
            interactionBuilder(merchantName).subSection(unableToRetrieveRedirectUrlSubSection)
                .interaction(tryAgainAction)
        )
    }

    override fun onView(merchantName: String) {
        trackPage(sectionNamePageBuilder(merchantName).pageName(pageName))
    }
}
