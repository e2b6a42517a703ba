package com.fenletra.netbank.idv.business.mapper

private const val COUNTRY_CODE_AUSTRALIA = "au"

private const val COUNTRY_CODE_NON_AUSTRALIA = "Other"

/**
 * Returns this string unchanged if it matches "au" ignoring case.
 *
 * Otherwise, it returns "Other"
 */
internal fun String.countryCode(): String {
    // Only "au" in any case passes through as given, e.g. "AU" stays "AU"; anything else,
    // including an empty string, becomes "Other".
    return takeIf { it.equals(COUNTRY_CODE_AUSTRALIA, ignoreCase = true) } ?: COUNTRY_CODE_NON_AUSTRALIA
}
