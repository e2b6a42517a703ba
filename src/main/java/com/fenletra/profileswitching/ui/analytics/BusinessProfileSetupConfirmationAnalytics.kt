package com.fenletra.profileswitching.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * These constants are private to this file and read by the class below.
 */
private const val SECTION = "setup-flow"

private const val PAGE = "confirm-accounts"

private const val ACTION_VIEW_ACCOUNTS = "view-accounts"

private const val ACTION_LEARN_MORE = "learn-more"

private const val ACTION_CLOSE = "close"

/**
 * Sends the page load and the button interactions of the business profile setup confirmation screen.
 */
class BusinessProfileSetupConfirmationAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackPageLoad() {
        analytics.trackPageV2(TrackPageV2Dto(section = SECTION, page = PAGE))
    }

    fun trackViewAccountsAction() = trackAction(ACTION_VIEW_ACCOUNTS)

    fun trackLearnMoreAction() = trackAction(ACTION_LEARN_MORE)

    fun trackCloseAction() = trackAction(ACTION_CLOSE)

    private fun trackAction(interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(section = SECTION, page = PAGE, interaction = interaction)
        )
    }
}
