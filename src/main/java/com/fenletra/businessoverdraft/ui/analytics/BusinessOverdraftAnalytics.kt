/*
 * Reports the business overdraft pages and taps to the shared analytics service, all under the
 * business-overdraft section. Page events name the detail or about-your-rate page. Interaction
 * events go through trackInteraction with the page where the tap happened.
 */
package com.fenletra.businessoverdraft.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Analytics of the business overdraft screens: the detail and about-your-rate pages and the
 * interactions on them and on the account's overdraft tile.
 */
class BusinessOverdraftAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackOverdraftDetailPage() {
        analytics.trackPageV2(TrackPageV2Dto(section = SECTION, page = PAGE_DETAIL))
    }

    fun trackAboutYourRatePage() {
        analytics.trackPageV2(TrackPageV2Dto(section = SECTION, page = PAGE_ABOUT_YOUR_RATE))
    }

    /**
     * The tile sits on the account details page, so its tap is reported under that page rather
     * than an overdraft page.
     */
    fun trackBusinessOverdraftTileInteraction() {
        trackInteraction(PAGE_ACCOUNT_DETAILS, INTERACTION_TILE)
    }

    /**
     * The about-your-rate tap happens on the detail page, so it is reported there, apart from the
     * about-your-rate page view itself.
     */
    fun trackAboutYourRateInteraction() {
        trackInteraction(PAGE_DETAIL, INTERACTION_ABOUT_YOUR_RATE)
    }

    fun trackChatWithUsInteraction() {
        trackInteraction(PAGE_DETAIL, INTERACTION_CHAT_WITH_US)
    }

    /**
     * Every interaction shares the section; only the page and interaction names vary.
     */
    private fun trackInteraction(page: String, interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(section = SECTION, page = page, interaction = interaction)
        )
    }

    private companion object {
        const val SECTION = "business-overdraft"
        const val PAGE_ACCOUNT_DETAILS = "account-details"
        const val PAGE_DETAIL = "business-overdraft-detail"
        const val PAGE_ABOUT_YOUR_RATE = "about-your-rate"
        const val INTERACTION_TILE = "business-overdraft-tile"
        const val INTERACTION_ABOUT_YOUR_RATE = "about-your-rate"
        const val INTERACTION_CHAT_WITH_US = "chat-with-us"
    }
}
