package com.fenletra.registertrip.ui.navigation

import android.content.Intent
import android.net.Uri

/**
 * API for Register Trip navigation.
 */
interface RegisterTripNav {
    /**
     * Creates an intent to navigate into the travel form screen.
     */
    fun createTravelFormNavIntent(data: Uri?): Intent
}
