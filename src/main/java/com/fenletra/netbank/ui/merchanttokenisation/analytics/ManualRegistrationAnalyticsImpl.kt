/*
 * Tracks the manual-registration screen the same way as the existing-customer screen, plus a
 * not-now tap. It uses the same redirect URL error subsection with its OK and try-again
 * follow-ups. Every event is scoped to the merchant name and the page name "manual-registration".
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto

class ManualRegistrationAnalyticsImpl(analytics: Analytics) : BaseMerchantAnalytics(analytics), MerchantAnalytics.ManualRegistration {

    private val pageName = "manual-registration"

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
     * Records only that the redirect URL error appeared; the button pressed afterwards is logged
     * by the next two callbacks under the same subsection.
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

    /**
     * The not-now tap has no subsection and goes out as a plain page-level interaction.
     */
    override fun onNotNowClicked(merchantName: String) {
        trackInteraction(interactionBuilder(merchantName).interaction(notNowAction))
    }

    override fun onView(merchantName: String) {
        trackPage(sectionNamePageBuilder(merchantName).pageName(pageName))
    }
}
