package com.fenletra.registertrip.ui.navigation

import android.content.Intent

/**
 * Definition of interface for navigation to modules outside this namespace.
 */
interface RegisterTripOutbound {
    /**
     * Takes no Uri, so any deep link source is dropped on this path.
     */
    fun createLegacyTravelFormIntent(): Intent
}
