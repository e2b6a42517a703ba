/*
 * Lists authentication levels; each base level except NON_AUTHENTICATED and PROSPECT_PASSWORD has
 * a matching _LSM variant.
 */
package com.fenletra.business.authentication.dto

enum class AuthLevel {
    NON_AUTHENTICATED,
    PASSWORD,
    TEMPORARY_PASSWORD,
    DEVICE_ONLY,
    BIOMETRIC,
    PIN,
    PROSPECT_PASSWORD,
    PASSWORD_LSM,
    TEMPORARY_PASSWORD_LSM,
    DEVICE_ONLY_LSM,
    BIOMETRIC_LSM,
    PIN_LSM;
}
