package com.fenletra.profile.ui.api.nav

import android.content.Intent
import android.net.Uri

/**
 * Navigation Components for Legacy implementation
 */
interface ProfileLegacyNav {
    /**
     * Nullable return lets callers treat a missing intent as nothing to open.
     */
    fun createProfileActivityIntent(uri: Uri?): Intent?
}
