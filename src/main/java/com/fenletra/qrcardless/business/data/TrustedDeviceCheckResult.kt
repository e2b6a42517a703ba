/*
 * Sealed outcome of a trusted-device check, so a when over it is exhaustive: Success carries the
 * decision and the per-day withdrawal limit as strings, Error its type.
 */
package com.fenletra.qrcardless.business.data

sealed interface TrustedDeviceCheckResult {
    data class Success(
        val decision: String,
        val maxPerDayWithdrawLimit: String,
    ) : TrustedDeviceCheckResult

    data class Error(val error: TrustedDeviceErrorType) : TrustedDeviceCheckResult
}
