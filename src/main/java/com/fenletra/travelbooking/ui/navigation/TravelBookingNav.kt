/*
 * Declares the contract for building a travel hub deep-link Intent.
 */
package com.fenletra.travelbooking.ui.navigation

import android.content.Intent
import android.net.Uri

interface TravelBookingNav {

    fun createTravelHubBookingDeepLinkIntent(data: Uri?): Intent?
}
