package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Module for setting up an Intent for launching each different step up screen
 */
interface StepUpNav {
    /**
     * Creates an intent to launch netcode screen
     * @return an Intent to navigate to step up screen
     */
    fun createNetcodeStepUpIntent(): Intent

    /**
     * Creates an intent to launch biometric screen
     * @return an Intent to navigate to step up screen
     */
    fun createBiometricStepUpIntent(): Intent
}
