/*
 * Contract for building an Intent from a travel booking Uri, possibly null.
 */
package com.fenletra.travelhubhome.ui.navigation

import android.content.Intent
import android.net.Uri

interface TravelHubHomeOutbound {
    fun createTravelBookingIntent(data: Uri): Intent?
}
