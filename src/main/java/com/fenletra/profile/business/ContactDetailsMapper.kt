package com.fenletra.profile.business

/**
 * These match case-sensitively; address types are capitalised but the mobile type is uppercase.
 */
private const val CONTACT_ADDRESS_HOME = "Home"
private const val CONTACT_ADDRESS_POSTAL = "Postal"
private const val CONTACT_NUMBER_MOBILE = "MOBILE"
