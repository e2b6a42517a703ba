@file:JvmName("LoginUiAnalyticsKt")

package com.fenletra.netbank.ui.login.analytics

/**
 * None of these constants are read by the code in this file; being private, they are visible only
 * inside it.
 */
private const val OUTAGE_PAGE = "f5outage"
private const val LOG_ON_PAGE_NAME = "logon"
private const val PIN_SUB_PAGE_NAME = "log-on"
private const val DASHBOARD_SECTION = "dashboard"
private const val LOCK_PIN_AUTHENTICATION_PAGE_NAME = "fail-authentication-pinlocked"

/**
 * Interaction action names, sent as written, spaces included.
 */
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

private const val ARREARS_SERVICE_FAILED = "error"
private const val ARREARS_ALREADY_PAID = "error-already-paid"

private const val SECTION_BROADCAST_MESSAGE = "broadcast-message"
private const val SUBSECTION_BROADCAST_MESSAGE = "collections-options"

private const val APP_SETTINGS_SECTION = "settings-security"
private const val APP_SETTINGS_PAGE = "main"
private const val APP_SETTINGS_CHANGE_PIN = "change-pin"
/**
 * Product identifier sent with the change PIN self-service events.
 */
private const val APP_SETTINGS_CHANGE_PIN_PRODUCT_ID = "SS1015"
private const val APP_SETTINGS_CHANGE_PIN_MILESTONE_START = "start-selfservice"
