/*
 * Reports the get-started screen and the forgot-details step that follows it, as one page view and
 * seven interactions. All of them share the registration section and one product id, and the class
 * keeps no state. Taps on get-started use GET_STARTED_PAGE as their page, while the forgot-details
 * choices use FORGOTTEN_NETBANK_DETAILS as their page. That same string is therefore the
 * interaction that opens the step and the page for the choices made in it. Only trackOnNextClicked
 * sets a milestone.
 */
package com.fenletra.netbank.feature.registration.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Implementation for the interface [LoginAnalytics].
 *
 * Will track user actions according to their respective trackers in the [Analytics] class.
 */
class LoginAnalyticsImpl(val analytics: Analytics) : LoginAnalytics {

    companion object {
        private const val REGISTRATION_SECTION = "registration"
        private const val PRODUCT_ID = "FE125"
        private const val GET_STARTED_PAGE = "get-started"
        private const val FORGOTTEN_NETBANK_DETAILS = "forgot-netbank-details"
        private const val USING_NETCODE = "using-a-netcode-token"
        private const val INTERACTION_NEXT = "next"
        /**
         * This milestone is attached only to the Next tap, so the start marker is sent when the
         * user moves on from get-started, not when the page is shown.
         */
        private const val REGISTRATION_START_MILESTONE = "registration-start"
        private const val CLIENT_NUMBER = "client-number"
        private const val PASSWORD = "password"
        private const val FORGOTTEN_BOTH = "both-password-client-number"
        private const val FORGOTTEN_DETAILS_CANCEL = "cancel"
    }

    override fun trackGetStartedPage() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = REGISTRATION_SECTION,
            page = GET_STARTED_PAGE,
            productId = PRODUCT_ID
        )
    )

    /**
     * The FORGOTTEN_NETBANK_DETAILS value is reused as the page in the next four methods, so
     * renaming it changes both this interaction and that page.
     */
    override fun trackForgotNetbankDetailsClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = GET_STARTED_PAGE,
            interaction = FORGOTTEN_NETBANK_DETAILS,
            productId = PRODUCT_ID
        )
    )

    /**
     * The forgot-details choices report on the forgot page.
     */
    override fun trackForgotClientNumberClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = FORGOTTEN_NETBANK_DETAILS,
            interaction = CLIENT_NUMBER,
            productId = PRODUCT_ID
        )
    )

    override fun trackForgotPasswordClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = FORGOTTEN_NETBANK_DETAILS,
            interaction = PASSWORD,
            productId = PRODUCT_ID
        )
    )

    override fun trackForgotBothClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = FORGOTTEN_NETBANK_DETAILS,
            interaction = FORGOTTEN_BOTH,
            productId = PRODUCT_ID
        )
    )

    /**
     * Cancel is reported on the forgot-details page, not on get-started, so leaving that step
     * stays apart from get-started taps.
     */
    override fun trackForgotCancelClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = FORGOTTEN_NETBANK_DETAILS,
            interaction = FORGOTTEN_DETAILS_CANCEL,
            productId = PRODUCT_ID
        )
    )

    override fun trackOnNextClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = GET_STARTED_PAGE,
            interaction = INTERACTION_NEXT,
            productId = PRODUCT_ID,
            milestone = REGISTRATION_START_MILESTONE
        )
    )

    /**
     * The NetCode token link is reported as an interaction on get-started, with no milestone.
     */
    override fun trackUsingNetCodeTokenClicked() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = GET_STARTED_PAGE,
            interaction = USING_NETCODE,
            productId = PRODUCT_ID
        )
    )
}
