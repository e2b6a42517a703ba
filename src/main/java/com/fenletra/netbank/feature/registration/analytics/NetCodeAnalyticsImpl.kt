/*
 * Reports the NetCode entry screen as one page view and five interactions, all with the same
 * section, page and product id and none with a milestone. Each method builds a new DTO and returns
 * the Analytics result without keeping state, so calls may come in any order or be repeated.
 */
package com.fenletra.netbank.feature.registration.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Implementation for the interface [NetCodeAnalytics].
 *
 * Will track user actions according to their respective trackers in the [Analytics] class.
 */
class NetCodeAnalyticsImpl(val analytics: Analytics) : NetCodeAnalytics {

    /**
     * These constants are private to this class. The same literal values are declared again on
     * their own in the other trackers, so editing one here does not change the others.
     */
    companion object {
        private const val REGISTRATION_SECTION = "registration"
        private const val PRODUCT_ID = "FE125"
        private const val ENTER_NETCODE_PAGE = "enter-your-netcode"
        private const val NEXT = "next"
        private const val BACK = "back"
        private const val CALL_FENLETRA = "call-fenletra"
        /**
         * The get and resend values are separate, so a first SMS request and any later request
         * arrive as different interactions. Callers must choose the matching method.
         */
        private const val GET_NETCODE_SMS = "get-netcode-sms"
        private const val RESEND_NETCODE_SMS = "resend-netcode-sms"
    }

    override fun trackNetCodePage() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = REGISTRATION_SECTION,
            page = ENTER_NETCODE_PAGE,
            productId = PRODUCT_ID
        )
    )

    /**
     * Next and Back share the page and differ only in their interaction string.
     */
    override fun trackNextPressed() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = ENTER_NETCODE_PAGE,
            interaction = NEXT,
            productId = PRODUCT_ID
        )
    )

    override fun trackBackPressed() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = ENTER_NETCODE_PAGE,
            interaction = BACK,
            productId = PRODUCT_ID
        )
    )

    /**
     * The call action reports as "call-fenletra" on the same page, with no milestone.
     */
    override fun trackInteractionCall() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = ENTER_NETCODE_PAGE,
            interaction = CALL_FENLETRA,
            productId = PRODUCT_ID
        )
    )

    override fun trackInteractionGetNetCode() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = ENTER_NETCODE_PAGE,
            interaction = GET_NETCODE_SMS,
            productId = PRODUCT_ID
        )
    )

    override fun trackInteractionResendNetCode() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = REGISTRATION_SECTION,
            page = ENTER_NETCODE_PAGE,
            interaction = RESEND_NETCODE_SMS,
            productId = PRODUCT_ID
        )
    )
}
