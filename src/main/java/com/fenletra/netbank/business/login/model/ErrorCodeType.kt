/*
 * Closed set of login error outcomes, where some cases carry a warning or reason string and the
 * rest are singletons.
 */
package com.fenletra.netbank.business.login.model

/**
 * Being sealed, an exhaustive when over it must handle every case listed here.
 */
sealed class ErrorCodeType {
    data class DeviceNotRegistered(val warningMessage: String) : ErrorCodeType()
    object ChangePassword : ErrorCodeType()
    data class PinLocked(val reason: String) : ErrorCodeType()
    object DeviceLocked : ErrorCodeType()
    object BiometricDisabled : ErrorCodeType()
    object UncaughtError : ErrorCodeType()
    data class OtherErrorWithReason(val reason: String) : ErrorCodeType()
}
