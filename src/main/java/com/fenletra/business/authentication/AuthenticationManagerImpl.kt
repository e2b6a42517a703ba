package com.fenletra.business.authentication

import com.fenletra.business.authentication.dto.AuthLevel

/**
 * Each level in this list counts as authenticated, and each one has a matching _LSM variant.
 */
private val authenticatedLevels = arrayOf(
    AuthLevel.BIOMETRIC,
    AuthLevel.PASSWORD,
    AuthLevel.PIN,
    AuthLevel.TEMPORARY_PASSWORD,
    AuthLevel.BIOMETRIC_LSM,
    AuthLevel.PASSWORD_LSM,
    AuthLevel.PIN_LSM,
    AuthLevel.TEMPORARY_PASSWORD_LSM
)
