package com.fenletra.netbank.ui.mfa.nav

import android.content.Intent
import android.net.Uri

interface MfaNav {
    /**
     * Builds the intent that opens notification details from a deep-link uri.
     */
    fun createIntentForNotificationDetailsDeeplink(uri: Uri): Intent
}
