/*
 * Contract for a biometric scan: callers initialise a prompt against a fragment or activity, check
 * device readiness, show the prompt, and receive every outcome as a stream of ScanState.
 */
package com.fenletra.netbank.ui.biometric

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Flowable

interface BiometricScan {
    fun cancel()
    fun initialisePrompt(fragment: Fragment)
    fun initialisePrompt(fragmentActivity: FragmentActivity)
    fun isBiometricHardwareSupported(): Boolean
    fun isBiometricReadyDevice(): Boolean
    fun isBiometricSetup(): Boolean
    fun observeScanState(): Flowable<ScanState>
    fun show(promptText: BiometricPromptText)
}
