/*
 * Turns login outcomes and PIN events into calls on the injected Analytics. Failed results are
 * mapped to fixed tag strings and sent as interactions on the logon page. Successful logins are
 * sent with the tag that callers first get from getAnalyticsLoginType and then pass to
 * trackLoginEvent. A PIN lockout goes out as a page view and a PIN change as a settings
 * interaction, and every tag string comes from the private companion.
 */
package com.fenletra.netbank.business.login

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate")
class LoginAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * The first true flag wins, in this order, so a result with both isDeviceLocked and
     * isDeviceNotRegistered set is tagged as locked; a result with none of these flags gets the
     * unknown tag.
     */
    private fun getLoginFailureAnalyticsTag(loginResult: LoginResult) =
        when {
            loginResult.isNotAuthenticated -> ANALYTICS_ERROR_NOT_AUTHENTICATED
            loginResult.isDeviceLocked -> ANALYTICS_ERROR_DEVICE_LOCKED
            loginResult.isDeviceNotRegistered -> ANALYTICS_ERROR_DEVICE_NOT_REGISTERED
            loginResult.isDeviceNotRegisteredForNetcode -> ANALYTICS_ERROR_DEVICE_NOT_REGISTERED_FOR_NETCODE
            loginResult.isDeviceTokenRejected -> ANALYTICS_ERROR_TOKEN_REJECTED
            loginResult.isDeviceAuthMethodDisabled -> ANALYTICS_ERROR_AUTH_METHOD_DISABLED
            else -> ANALYTICS_ERROR_UNKNOWN
        }

    private fun trackEvent(event: String) {
        analytics.trackInteractionV2(TrackInteractionV2Dto(page = LOG_ON_PAGE_NAME, interaction = event))
    }

    fun getAnalyticsLoginType(loginType: AuthenticationManager.LoginType, isBiometricModeEnabled: Boolean) =
        when (loginType) {
            AuthenticationManager.LoginType.PIN -> ANALYTICS_PIN_LOGIN
            AuthenticationManager.LoginType.PASSWORD -> ANALYTICS_PASSWORD_LOGIN
            // The same token login type is reported as biometrics when the caller says biometric
            // mode is on, and under the touch ID tag otherwise.
            AuthenticationManager.LoginType.BIOMETRIC_TOKEN -> if (isBiometricModeEnabled) {
                ANALYTICS_BIOMETRIC_LOGIN
            } else {
                ANALYTICS_FINGERPRINT_LOGIN
            }
        }

    /**
     * Sends only failure tags, so a result with none of the failure flags is reported as the
     * unknown error.
     */
    fun trackLegacyAnalyticsEvent(loginResult: LoginResult) = trackEvent(getLoginFailureAnalyticsTag(loginResult))

    fun trackLoginEvent(analyticsLoginType: String) {
        analytics.trackInteractionV2(TrackInteractionV2Dto(page = LOG_ON_PAGE_NAME, interaction = analyticsLoginType))
    }

    /**
     * Sent as a page view rather than an interaction, under the dashboard section with a log-on
     * subsection.
     */
    fun trackPinLocked() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = LOCK_PIN_DASHBOARD_SECTION,
                page = LOCK_PIN_AUTHENTICATION_PAGE_NAME,
                subSection = LOCK_PIN_LOGON_SUB_SECTION
            )
        )
    }

    /**
     * Reported on the settings page with a product id and a completed self-service milestone, not
     * on the logon page.
     */
    fun trackResetPin() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                page = APP_SETTINGS_PAGE,
                section = APP_SETTINGS_SECTION,
                interaction = APP_SETTINGS_CHANGE_PIN_SUCCESS,
                productId = APP_SETTINGS_CHANGE_PIN_PRODUCT_ID,
                milestone = APP_SETTINGS_CHANGE_PIN_MILESTONE_COMPLETE,
            )
        )
    }

    fun trackUnknownError() = trackEvent(ANALYTICS_ERROR_UNKNOWN)

    /**
     * Private, so these strings are used only here; changing a value changes what the analytics
     * service receives.
     */
    private companion object {
        const val ANALYTICS_ERROR_AUTH_METHOD_DISABLED = "fail-auth-method-disabled"
        const val ANALYTICS_ERROR_DEVICE_LOCKED = "fail-device-locked"
        const val ANALYTICS_ERROR_DEVICE_NOT_REGISTERED = "fail-not-registered"
        const val ANALYTICS_ERROR_DEVICE_NOT_REGISTERED_FOR_NETCODE = "fail-not-registered-netcode"
        const val ANALYTICS_ERROR_NOT_AUTHENTICATED = "fail-authentication"
        const val ANALYTICS_ERROR_TOKEN_REJECTED = "fail-token-reject"
        const val ANALYTICS_ERROR_UNKNOWN = "fail-unknownerror"

        const val ANALYTICS_PIN_LOGIN = "pin-logon"
        const val ANALYTICS_PASSWORD_LOGIN = "password-logon"
        const val ANALYTICS_BIOMETRIC_LOGIN = "biometrics-logon"
        const val ANALYTICS_FINGERPRINT_LOGIN = "touchid-logon"

        const val LOG_ON_PAGE_NAME = "logon"

        const val LOCK_PIN_DASHBOARD_SECTION = "dashboard"
        const val LOCK_PIN_AUTHENTICATION_PAGE_NAME = "fail-authentication-pinlocked"
        const val LOCK_PIN_LOGON_SUB_SECTION = "log-on"

        const val APP_SETTINGS_PAGE = "main"
        const val APP_SETTINGS_SECTION = "settings-security"
        const val APP_SETTINGS_CHANGE_PIN_SUCCESS = "change-pin-success"
        const val APP_SETTINGS_CHANGE_PIN_PRODUCT_ID = "SS1015"
        const val APP_SETTINGS_CHANGE_PIN_MILESTONE_COMPLETE = "complete-selfservice"
    }
}
