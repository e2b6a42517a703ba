package com.fenletra.profile.ui.api.nav

import android.content.Intent
import android.net.Uri

/**
 * Navigation Components for Profile Uplift implementation
 */
interface ProfileUpliftNav {
    /**
     * Creates deep link [Intent] to specific path if the path is a known deep link.
     * If not, then the deep link is sent to the profile screen.
     * Returns null when the [Uri] or its path is missing.
     *
     * @param uri [Uri] that represents the deep link scheme
     */
    fun createDeeplinkIntent(uri: Uri?): Intent?

    /**
     * Creates [Intent] that navigates to the profile screen.
     * Depending on Profile Uplift Feature Toggle, the uplifted or the legacy profile screen is opened.
     *
     * @param uri [Uri] that represents the deep link scheme
     */
    fun createProfileIntent(uri: Uri?): Intent

    /**
     * Creates [Intent] that navigates to application's contact details module. To specific screen within the module.
     * Falls back to the profile screen when Profile Uplift Feature Toggle is turned off.
     *
     * @param startDest which represents the destination fragment.
     * @param uri [Uri] that represents the deep link scheme
     */
    fun createContactDetailsIntent(startDest: Int, uri: Uri?): Intent
}
