/*
 * Supplies intents for leaving PayID registration for account customisation or Netcode step-up.
 */
package com.fenletra.netbank.ui.payidregistration.navigation

import android.content.Context
import android.content.Intent

interface PayIdRegistrationOutbound {

    fun getAccountCustomisationIntent(
        context: Context,
    ): Intent

    fun getNetcodeStepUpIntent(
        context: Context,
    ): Intent
}
