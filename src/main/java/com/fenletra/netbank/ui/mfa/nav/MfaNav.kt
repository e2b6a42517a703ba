package com.fenletra.netbank.ui.mfa.nav

import android.content.Intent
import android.net.Uri

interface MfaNav {
    /**
     * Builds the intent that opens notification details from a deep-link uri, or null when there is
     * no uri or it can't be mapped.
     */
    fun createIntentForNotificationDetailsDeeplink(uri: Uri?): Intent?
}
