/*
 * Reports a login outcome; by default errorMessage is null and errorType is DEVICE_REGISTRATION.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class ZPOLoginStatus(
    val isSuccessful: Boolean,
    val errorMessage: String? = null,
    val errorType: ErrorType = ErrorType.DEVICE_REGISTRATION
)
