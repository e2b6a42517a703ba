/*
 * Lists legacy biometric login states as singletons, with Error alone carrying a per-instance
 * integer count.
 */
package com.fenletra.netbank.ui.login.view.pages

sealed class LegacyBiometricLoginState {
    object Ready : LegacyBiometricLoginState()
    object Authenticating : LegacyBiometricLoginState()
    object Success : LegacyBiometricLoginState()
    object HardError : LegacyBiometricLoginState()
    data class Error(val count: Int) : LegacyBiometricLoginState()
}
