/*
 * String constants for the location-security feature's analytics: a section, a page and three
 * further tag values.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

internal const val LOCATION_SECURITY_SECTION = "location-security"

internal const val LOCATION_SECURITY_PAGE = "main"

internal const val LOCATION_SECURITY_ENABLE = "location-security-enable"

internal const val LOCATION_SECURITY_DISABLE = "location-security-disable"

internal const val LOCATION_SECURITY_PERMISSION_OR_SERVICES = "turnon-location"
