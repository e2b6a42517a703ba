package com.fenletra.netbank.feature.appsettings.ui

/**
 * Request codes must stay distinct within the activity, since results are routed back by code
 * alone; a duplicate would send one flow's result to another.
 */
private const val BIOMETRICS_STEP_UP_REQUEST_CODE = 108
private const val BIOMETRIC_NETCODE_STEP_UP_REQUEST_CODE = 107
private const val CHANGE_APP_PIN_NETCODE_STEP_UP_REQUEST_CODE = 104
private const val CHANGE_APP_PIN_BIOMETRIC_STEP_UP_REQUEST_CODE = 102
private const val FINGERPRINT_NETCODE_STEP_UP_REQUEST_CODE = 103
private const val FINGERPRINT_BIOMETRIC_STEP_UP_REQUEST_CODE = 101
/**
 * Opened externally, so it needs no app screen.
 */
private const val CLOSE_NETBANK_LINK = "https://www.bank.example/support.digital-banking.close-netbank-facility.html"
