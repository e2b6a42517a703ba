/*
 * Holds module-internal analytics values for the phone security screen, using the same section and
 * product id values as the other registration trackers; no tracking calls are made here.
 */
package com.fenletra.netbank.feature.registration.analytics

internal const val DEVICE_SECURITY_SECTION = "registration"

internal const val DEVICE_SECURITY_VALUE_PROPOSITION_PAGE = "phone-security"
internal const val DEVICE_SECURITY_TOGGLE_OFF = "disable"
internal const val DEVICE_SECURITY_TOGGLE_ON = "enable"
internal const val DEVICE_SECURITY_INTERACTION_NEXT = "next"
internal const val DEVICE_SECURITY_INTERACTION_PRIVACY_POLICY = "privacy-policy"
internal const val DEVICE_SECURITY_PRODUCT_ID = "FE125"
