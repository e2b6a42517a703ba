/*
 * Reports the PIN setup steps to Analytics: page views for set and confirm, the logon-method
 * choice, skip and cancel. Each DTO is built with string literals written inline. All events share
 * the registration section and one product id, and only the skip event takes its page from the
 * caller.
 */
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

    override fun trackSetPINPage() = analytics.trackPageV2(
        TrackPageV2Dto(
            section = "registration",
            page = "set-a-pin",
            productId = "FE125"
        )
    )

    /**
     * The interaction text includes " - " with spaces on both sides and is sent exactly as
     * written.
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

    /**
     * pageName is passed through unchanged as the page, so one skip event can be reported against
     * whichever screen calls it.
     */
    override fun trackPINSkipClicked(pageName: String) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = "registration",
            page = pageName,
            interaction = "skip",
            productId = "FE125"
        )
    )

    /**
     * Cancel is reported on the personalisation page, not on set-a-pin.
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

/**
 * This constant is internal, so other files in the module can use it. It holds the same page name
 * that trackConfirmPinPage sends.
 */
internal const val CONFIRM_PIN_PAGE = "confirm-pin"

internal const val SET_A_PIN_PAGE = "set-a-pin"

/**
 * These constants are private, so they are visible only in this file. Their values equal the
 * literals the methods above pass.
 */
private const val CANCEL = "cancel"

private const val LOGON_METHOD_PASSWORD = "logon-method - password"

private const val LOGON_METHOD_PIN = "logon-method - pin"

private const val PERSONALISATION_TAG = "personalisation"

private const val PRODUCT_ID = "FE125"

private const val REGISTRATION_SECTION = "registration"

private const val SKIP_PIN_SETUP = "skip"
