/*
 * Presenter for offset onboarding. Each button tap becomes a link request to the view, followed by
 * an interaction event, and the page view is reported on load. All events share the same section,
 * page and sub-section.
 */
package com.fenletra.accounts.details.ui.offsets

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.base.BaseMvpPresenter

import javax.inject.Inject

class OffsetAccountsOnboardingPresenter @Inject constructor(
    private val analytics: Analytics
) : BaseMvpPresenter<OffsetAccountsOnboardingView>() {

    fun onInfoButtonPressed() {
        // The view's default makes this an SSO step-up link; only the url is passed here.
        view.onLinkPressed(INFO_OFFSET_ACCOUNTS)
        trackInteraction(WHAT_IS_OFFSET)
    }

    fun onLinkOffsetAccountsButton() {
        view.onLinkPressed(LINK_OFFSET_ACCOUNTS)
        trackInteraction(LINK_OFFSET)
    }

    fun onPageLoaded() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = SUB_SECTION
            )
        )
    }

    private fun trackInteraction(interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = SUB_SECTION,
                interaction = interaction
            )
        )
    }
}
