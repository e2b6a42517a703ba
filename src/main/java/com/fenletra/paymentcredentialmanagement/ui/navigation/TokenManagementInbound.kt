package com.fenletra.paymentcredentialmanagement.ui.navigation

import android.content.Context
import android.content.Intent

/**
 * Callers get an intent rather than a launch, so they choose how to start the delete token screen.
 */
interface TokenManagementInbound {

    /**
     * This creates an intent which you can open to load the delete token screen.
     * @return Intent
     */
    fun createDeleteTokenIntent(context: Context, launchParams: TokenManagementLaunchParams): Intent
}
