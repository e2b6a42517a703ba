package com.fenletra.netbank.ui.zpotermsandconditions.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

/**
 * Page name handed to the base class as journeyPageName, so every event from this screen is
 * reported under it.
 */
private const val PAGE_TERMS_AND_CONDITIONS = "terms-and-conditions"

/**
 * Tag sent when the Ok button is tracked.
 */
private const val INT_OK = "ok"

private const val INT_QUIT = "quit"

/**
 * Analytics class for Zero Product Onboarding Terms & Conditions screen.
 */
class TermsAndConditionsAnalytics @Inject constructor(
    analytics: Analytics
) : BaseZeroProductAnalytics(
    analytics = analytics,
    pageName = PAGE_TERMS_AND_CONDITIONS
) {

    /**
     * Tracks Ok button click interactions.
     */
    fun trackInteractionOk() {
        // The tag string is the only thing that tells Ok apart from Quit in the reported
        // interaction.
        trackInteractionWithTag(INT_OK)
    }

    /**
     * Tracks Quit button click interactions.
     */
    fun trackInteractionQuit() {
        trackInteractionWithTag(INT_QUIT)
    }
}
