package com.fenletra.netbank.ui.digiconsent.navigation

import android.content.Intent
import android.net.Uri

/**
 * Navigates to the Digi Consent module.
 */
public interface DigiConsentInbound {
    /**
     * Creates an intent to deeplink the Digi Consent page chain using the provided [data] Uri.
     */
    public fun createDeeplinkIntent(data: Uri?): Intent
}
