/*
 * Wraps the Analytics service with fixed tag strings for the terms-and-conditions flow. Each call
 * turns a screen view or a button tap into a TrackPageV2Dto or TrackInteractionV2Dto and passes it
 * straight on. Page views go through trackPageV2, while the view-all, accept, decline and quit
 * taps go through trackInteractionV2. No state is kept between calls, so they can be made in any
 * order.
 */
package com.fenletra.netbank.feature.termsandconditions

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

class TnCAnalytics(private val analytics: Analytics) {
    /**
     * Only the two page names and the four interaction names are referenced inside this class; the
     * section names and the milestone are not.
     */
    companion object AnalyticsTags {
        const val PAGE_NAME = "new-terms-conditions"
        const val VIEW_FULL_TNC_PAGE_NAME = "view-all-page"

        const val INTERACTION_VIEW_ALL = "view-all"
        const val INTERACTION_ACCEPT = "accept"
        const val INTERACTION_DECLINE = "decline"
        const val INTERACTION_QUIT = "quit"

        const val ORIGINATION_SECTION_NAME = "origination"
        const val LOGIN_SECTION_NAME = "dashboard"
        const val REGISTRATION_SECTION_NAME = "registration"
        const val HELP_SECTION_NAME = "help"

        const val REGISTRATION_COMPLETE_MILESTONE = "Registration-complete"
    }

    /**
     * Because page comes after the defaulted subSection, a caller that leaves subSection out must
     * pass page by name. The DTO receives the arguments in the order section, page, subSection.
     */
    fun trackPage(section: String, subSection: String? = null, page: String) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section,
                        page,
                        subSection
                )
        )
    }

    /**
     * Takes no arguments: PAGE_NAME fills the section slot and VIEW_FULL_TNC_PAGE_NAME fills the
     * page slot, with no subsection.
     */
    fun trackFullTermsAndConditionsPage() {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        PAGE_NAME,
                        VIEW_FULL_TNC_PAGE_NAME
                )
        )
    }

    fun trackViewAllInteraction(section: String, subSection: String? = null, page: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section,
                        page,
                        subSection,
                        INTERACTION_VIEW_ALL
                )
        )
    }

    /**
     * The only interaction call here that forwards a milestone; it stays null unless the caller
     * supplies one.
     */
    fun trackAcceptInteraction(section: String, subSection: String? = null, page: String, milestone: String? = null) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section,
                        page,
                        subSection,
                        INTERACTION_ACCEPT,
                        milestone
                )
        )
    }

    fun trackDeclineInteraction(section: String, subSection: String? = null, page: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section,
                        page,
                        subSection,
                        INTERACTION_DECLINE
                )
        )
    }

    fun trackQuitInteraction(section: String, subSection: String? = null, page: String) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section,
                        page,
                        subSection,
                        INTERACTION_QUIT
                )
        )
    }
}
