/*
 * Maps each log-on screen event to one fixed analytics call, with every section, page and
 * interaction string taken from the private constants above the class. Most events build a
 * TrackPageV2Dto or TrackInteractionV2Dto and pass it straight to Analytics. The switch-to-PIN and
 * outage events instead call the queue methods with plain strings. Two private helpers fill in the
 * shared fields: log-on button clicks share one section and page, and arrears pages share one
 * section and subsection. The class keeps no state between calls.
 */
@file:JvmName("LoginUiAnalyticsKt")

package com.fenletra.netbank.ui.login.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.biometric.ScanState
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import javax.inject.Inject

/**
 * Being private, these constants are visible only inside this file, to [LoginUiAnalytics].
 */
private const val OUTAGE_PAGE = "f5outage"
private const val LOG_ON_PAGE_NAME = "logon"
/**
 * Used as the page of log-on button clicks and as the subsection of the change-to-password event.
 */
private const val PIN_SUB_PAGE_NAME = "log-on"
private const val DASHBOARD_SECTION = "dashboard"
private const val LOCK_PIN_AUTHENTICATION_PAGE_NAME = "fail-authentication-pinlocked"

private const val INT_LOGIN_FAILED = "logon failed"
private const val INT_HELP = "help"
private const val INT_SWITCH_PIN = "pin"
private const val INT_FORGOT_PASSWORD = "forgotten my password"
private const val INT_TAP_AND_PAY = "tap-and-pay"
private const val LOG_ON_PASSWORD_ACTION = "log-on-with-password"

private const val LOG_ON_BIOMETRICS_CANCEL_ACTION = "biometrics-cancel"
private const val LOG_ON_BIOMETRICS_UNRECOVERABLE_ACTION = "biometrics-unrecoverable"
private const val LOG_ON_BIOMETRICS_GENERAL_ERROR_ACTION = "biometrics-general-error"

private const val PERSONALISATION_SWITCH_PIN_NAME = "logon method"

/**
 * Arrears page names, tracked by trackArrearsPage under the broadcast-message section and
 * collections-options subsection.
 */
private const val ARREARS_SERVICE_FAILED = "error"
private const val ARREARS_ALREADY_PAID = "error-already-paid"

private const val SECTION_BROADCAST_MESSAGE = "broadcast-message"
private const val SUBSECTION_BROADCAST_MESSAGE = "collections-options"

private const val APP_SETTINGS_SECTION = "settings-security"
private const val APP_SETTINGS_PAGE = "main"
private const val APP_SETTINGS_CHANGE_PIN = "change-pin"
/**
 * Sent only by logChangePin, together with the start-selfservice milestone.
 */
private const val APP_SETTINGS_CHANGE_PIN_PRODUCT_ID = "SS1015"
private const val APP_SETTINGS_CHANGE_PIN_MILESTONE_START = "start-selfservice"

/**
 * Analytics of the log-on screen: the page, its buttons, biometric failures, the outage dialog,
 * the change-PIN journey and the arrears links of broadcast messages.
 */
class LoginUiAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Log-on button clicks all use section "dashboard" and page "log-on", so only the interaction
     * varies; for example, logHelpClick sends interaction "help".
     */
    private fun trackLogOnInteraction(interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(section = DASHBOARD_SECTION, page = PIN_SUB_PAGE_NAME, interaction = interaction)
        )
    }

    /**
     * Arrears outcomes are tracked as page views, not interactions, and the only field the caller
     * chooses is the page name.
     */
    private fun trackArrearsPage(page: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(section = SECTION_BROADCAST_MESSAGE, subSection = SUBSECTION_BROADCAST_MESSAGE, page = page)
        )
    }

    fun logLoginPageShown() {
        // The only page view for the log-on screen itself: section "dashboard", page "logon".
        analytics.trackPageV2(TrackPageV2Dto(section = DASHBOARD_SECTION, page = LOG_ON_PAGE_NAME))
    }

    fun logTapAndPayClick() = trackLogOnInteraction(INT_TAP_AND_PAY)

    fun logHelpClick() = trackLogOnInteraction(INT_HELP)

    fun logForgotPasswordClick() = trackLogOnInteraction(INT_FORGOT_PASSWORD)

    fun logSwitchToPin() {
        // Recorded as a personalisation with name "logon method" and value "pin", not as an
        // interaction DTO.
        analytics.queueTrackPersonalization(PERSONALISATION_SWITCH_PIN_NAME, INT_SWITCH_PIN)
    }

    /**
     * Sent when the PIN is locked and the customer chooses to log on with the password instead.
     */
    fun logChangeToPassword() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = DASHBOARD_SECTION,
                subSection = PIN_SUB_PAGE_NAME,
                page = LOCK_PIN_AUTHENTICATION_PAGE_NAME,
                interaction = LOG_ON_PASSWORD_ACTION
            )
        )
    }

    /**
     * Timeouts are not reported.
     */
    fun logBiometricErrors(errorType: ScanState.Failure) {
        // Any other Failure subtype maps to null, and the elvis return ends the call before
        // anything is tracked.
        val action = when (errorType) {
            is ScanState.Failure.UserCancelled -> LOG_ON_BIOMETRICS_CANCEL_ACTION
            is ScanState.Failure.GeneralError -> LOG_ON_BIOMETRICS_GENERAL_ERROR_ACTION
            is ScanState.Failure.UnRecoverableError -> LOG_ON_BIOMETRICS_UNRECOVERABLE_ACTION
            else -> null
        } ?: return
        // Unlike the button clicks, biometric errors carry no section and use page "logon" rather
        // than "log-on".
        analytics.trackInteractionV2(TrackInteractionV2Dto(page = LOG_ON_PAGE_NAME, interaction = action))
    }

    fun logOutageError() {
        // Reuses the log-on page name and adds the fixed interaction "logon failed".
        analytics.queueTrackInteraction(LOG_ON_PAGE_NAME, INT_LOGIN_FAILED)
    }

    fun logOutageButtonClick(buttonText: String) {
        // The interaction is the outage page name and a dash, followed by the sanitised button
        // text; for example, "Retry" gives "f5outage-" plus sanitiseName("Retry").
        analytics.queueTrackInteraction(OUTAGE_PAGE, "$OUTAGE_PAGE-" + OmnitureAnalyticsUtils.sanitiseName(buttonText))
    }

    /**
     * Starts the self-service change-PIN journey, asked for after the PIN was locked.
     */
    fun logChangePin() {
        // Tracked under settings-security / main rather than the log-on section, and it is the
        // only event here that carries a milestone and a productId.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = APP_SETTINGS_SECTION,
                page = APP_SETTINGS_PAGE,
                interaction = APP_SETTINGS_CHANGE_PIN,
                milestone = APP_SETTINGS_CHANGE_PIN_MILESTONE_START,
                productId = APP_SETTINGS_CHANGE_PIN_PRODUCT_ID
            )
        )
    }

    fun logArrearsAlreadyPaid() = trackArrearsPage(ARREARS_ALREADY_PAID)

    fun logArrearsServiceFailed() = trackArrearsPage(ARREARS_SERVICE_FAILED)
}
