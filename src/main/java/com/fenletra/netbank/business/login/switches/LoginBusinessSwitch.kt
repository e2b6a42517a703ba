package com.fenletra.netbank.business.login.switches

/**
 * Feature switches that gate login flows.
 */
interface LoginBusinessSwitch {

    /**
     * Is Locked Pin Setup Enabled
     *
     * @return `true` to enable 'Locked Pin Setup'; otherwise `false`.
     */
    val isLockedPinSetupEnabled: Boolean

    /**
     * Is biometric authentication enabled
     * @return `true` if biometric authentication is enable; otherwise `false`
     */
    val isBiometricAuthenticationEnabled: Boolean
}
