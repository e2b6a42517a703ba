/*
 * Supplies intents for the two step-up screens, biometric and netcode, by delegating to a factory
 * function on each activity with the stored context.
 */
package com.fenletra.netbank.feature.stepup

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.login.view.LoginBiometricStepUpActivity
import com.fenletra.netbank.navigation.StepUpNav

/**
 * Implementation of the step up screen navigation interface.
 */
class StepUpNavImpl(private val appContext: Context) : StepUpNav {

    override fun createBiometricStepUpIntent(): Intent =
        LoginBiometricStepUpActivity.createBiometricStepUpIntent(appContext)

    /**
     * NetcodeStepUpActivity resolves from this package, with no import.
     */
    override fun createNetcodeStepUpIntent(): Intent =
        NetcodeStepUpActivity.createIntent(appContext)
}
