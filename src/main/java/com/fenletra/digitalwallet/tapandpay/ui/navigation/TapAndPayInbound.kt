package com.fenletra.digitalwallet.tapandpay.ui.navigation

import android.content.Context
import android.content.Intent

/**
 * Defines client-facing APIs for the Tap and Pay feature
 */
interface TapAndPayInbound {
    /**
     * Creates an [Intent] to navigate to the Tap and Pay feature.
     */
    fun createTapAndPayIntent(context: Context): Intent
}
