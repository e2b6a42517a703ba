package com.fenletra.digitalwallet.thirdpartywallets.ui.navigation

import android.content.Context
import android.content.Intent

/**
 * Allows for the Feature module to indicate where it would like to go.
 */
interface ThirdPartyWalletsOutbound {
    /**
     * Creates the intent that starts app registration
     */
    fun createRegisterAppIntent(context: Context): Intent?

    /**
     * creates net code step up intent to verify card for existing customer
     */
    fun createNetCodeStepUpIntent(context: Context): Intent?
}
