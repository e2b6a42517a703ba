/*
 * Sends page and interaction events for SurePay onboarding through the injected Analytics, all
 * under one section name. Loading a page marks the start milestone. Interactions go through one
 * private helper, and only the netbank button adds the completion milestone, so a journey is
 * counted from page load to that tap.
 */
package com.fenletra.surepay.ui.onboarding.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val MILESTONE_START: String = "selfservice-start"
private const val MILESTONE_COMPLETE: String = "selfservice-complete"
private const val ERROR_PAGE: String = "surepay-error"
private const val SECTION_NAME: String = "surepay"
private const val CLOSE_BUTTON: String = "close"
private const val BACK_BUTTON: String = "back"
private const val CLOSE_BOTTOM_SHEET: String = "close-bottom-sheet"

/**
 * Tags the SurePay onboarding screens: the page shown for the customer's eligibility, the error
 * page and the taps on them.
 */
class SurePayOnboardingAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * The eligibility string becomes the page name, so later interactions should pass the same
     * value to be grouped on that page.
     */
    fun trackSurePayLoadedPage(eligibility: String) {
        analytics.trackPageV2(TrackPageV2Dto(section = SECTION_NAME, page = eligibility, milestone = MILESTONE_START))
    }

    fun trackSurePayErrorPage() {
        analytics.trackPageV2(TrackPageV2Dto(section = SECTION_NAME, page = ERROR_PAGE))
    }

    /**
     * This uses the fixed error page name rather than an eligibility value, matching the page sent
     * by trackSurePayErrorPage.
     */
    fun trackSurePayErrorPageCloseClicked() {
        trackInteraction(ERROR_PAGE, CLOSE_BUTTON)
    }

    fun trackBackButtonClicked(eligibility: String = "") {
        trackInteraction(eligibility, BACK_BUTTON)
    }

    fun trackBottomSheetClosed(eligibility: String) {
        trackInteraction(eligibility, CLOSE_BOTTOM_SHEET)
    }

    /**
     * The interaction name comes from the caller's analytics type, not from a constant in this
     * class.
     */
    fun trackNetbankButtonClicked(eligibility: String, analyticsTypes: String) {
        trackInteraction(eligibility, analyticsTypes, MILESTONE_COMPLETE)
    }

    /**
     * Both tooltip methods send the same event shape and differ only in the interaction the caller
     * passes.
     */
    fun trackSetUpFeeTooltipInteraction(eligibility: String, analyticsTypes: String) {
        trackInteraction(eligibility, analyticsTypes)
    }

    fun trackWhatIsSurePayTooltipInteraction(eligibility: String, analyticsTypes: String) {
        trackInteraction(eligibility, analyticsTypes)
    }

    /**
     * The milestone defaults to null, and every caller except the netbank button keeps that
     * default.
     */
    private fun trackInteraction(page: String, interaction: String, milestone: String? = null) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(section = SECTION_NAME, page = page, interaction = interaction, milestone = milestone)
        )
    }
}
