package com.fenletra.accounts.details.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

import java.util.Locale
import javax.inject.Inject

/**
 * Section value used for Accounts interactions.
 */
private const val SECTION = "accounts-view"

/**
 * Sub section value used for Accounts interactions.
 */
private const val SUB_SECTION = "account-details"

/**
 * Page value used for Learn Redraw Screen.
 */
private const val PAGE = "learn-about-redraw"

/**
 * The Tell Me More interaction value.
 */
private const val TELL_ME_MORE = "tell-me-more"

/**
 * Analytic helper for the Learn Redraw screen.
 */
class LearnRedrawAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Track Learn Redraw page.
     */
    fun trackLearnRedrawPage(salesProductCode: String?) {
        // The sub section is sent on both the page and the interactions here, so events from this
        // screen can be filtered under account details.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = SUB_SECTION,
                productId = salesProductCode
            )
        )
    }

    /**
     * Track Tell Me More button interaction.
     */
    fun trackTellMeMoreInteraction(salesProductCode: String?) {
        // Uses the same page value as the page load so the tap is attributed to the Learn Redraw
        // screen.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = SUB_SECTION,
                interaction = TELL_ME_MORE,
                productId = salesProductCode
            )
        )
    }

    /**
     * Track Redraw More Information interaction.
     */
    fun trackInteraction(salesProductCode: String?, interaction: String?) {
        // Free text is normalised to the dash-separated lowercase form of the fixed values, so
        // "Fees And Charges" becomes "fees-and-charges"; a null interaction stays null. Only
        // single spaces become dashes, so tabs or repeated spaces give other names.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = SUB_SECTION,
                interaction = interaction?.lowercase(Locale.ROOT)?.replace(" ", "-"),
                productId = salesProductCode
            )
        )
    }

}
