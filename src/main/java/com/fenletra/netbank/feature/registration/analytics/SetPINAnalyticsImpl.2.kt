package com.fenletra.netbank.feature.registration.analytics

/**
 * Page names are internal rather than private so other classes in this module can reuse the same
 * analytics page titles.
 */
internal const val CONFIRM_PIN_PAGE = "confirm-pin"

internal const val SET_A_PIN_PAGE = "set-a-pin"

private const val CANCEL = "cancel"

private const val LOGON_METHOD_PASSWORD = "logon-method - password"

private const val LOGON_METHOD_PIN = "logon-method - pin"

private const val PERSONALISATION_TAG = "personalisation"

private const val PRODUCT_ID = "FE125"

private const val REGISTRATION_SECTION = "registration"

private const val SKIP_PIN_SETUP = "skip"
