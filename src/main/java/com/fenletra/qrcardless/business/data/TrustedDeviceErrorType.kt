/*
 * Error kinds for a trusted-device check; only GENERIC_API_ERROR is declared.
 */
package com.fenletra.qrcardless.business.data

enum class TrustedDeviceErrorType {
    GENERIC_API_ERROR
}
