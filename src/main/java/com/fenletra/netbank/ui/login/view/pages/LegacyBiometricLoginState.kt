package com.fenletra.netbank.ui.login.view.pages

sealed class LegacyBiometricLoginState {
    object Success : LegacyBiometricLoginState()
    /**
     * Every Error shows the same icon and caption regardless of count.
     */
    data class Error(val count: Int) : LegacyBiometricLoginState()
}
