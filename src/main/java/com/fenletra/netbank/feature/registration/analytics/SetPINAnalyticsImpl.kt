package com.fenletra.netbank.feature.registration.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Implementation for the interface [SetPINAnalytics].
 *
 * Will track user actions according to their respective trackers in the [Analytics] class.
 */
class SetPINAnalyticsImpl(val analytics: Analytics) : SetPINAnalytics {

    /**
     * Literal strings are used inline here; "registration" and "FE125" must stay equal to the
     * constants in the sibling trackers.
     */
    override fun trackSetPINPage() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = "registration",
            page = "set-a-pin",
            productId = "FE125"
        )
    )

    /**
     * Pin and password choices report on "personalisation", not "set-a-pin", and differ only in
     * the suffix of the interaction value.
     */
    override fun trackLogonMethodPin() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = "registration",
            page = "personalisation",
            interaction = "logon-method - pin",
            productId = "FE125"
        )
    )

    override fun trackLogonMethodPassword() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = "registration",
            page = "personalisation",
            interaction = "logon-method - password",
            productId = "FE125"
        )
    )

    override fun trackPINSkipClicked(pageName: String) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = "registration",
            page = pageName,
            interaction = "skip",
            productId = "FE125"
        )
    )

    /**
     * Cancel always reports on "personalisation", whatever page the skip came from.
     */
    override fun trackPinSkipCancel() = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = "registration",
            page = "personalisation",
            interaction = "cancel",
            productId = "FE125"
        )
    )

    override fun trackConfirmPinPage() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = "registration",
            page = "confirm-pin",
            productId = "FE125"
        )
    )
}
