package com.fenletra.consent.ui.view.navigation

import android.content.Intent
import android.net.Uri

/**
 * Builds the entry intent for the multi-consent flow from an inbound link.
 */
interface MultiConsentNav {
    // Null if the native flow is not enabled
    fun createMultiConsentNavIntent(data: Uri?): Intent?
}
