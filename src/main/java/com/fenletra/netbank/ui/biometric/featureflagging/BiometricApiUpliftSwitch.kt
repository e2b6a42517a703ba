/*
 * Reports whether the biometric API uplift feature switch is on.
 */
package com.fenletra.netbank.ui.biometric.featureflagging

interface BiometricApiUpliftSwitch {

    fun isBiometricApiUpliftEnabled(): Boolean

}
