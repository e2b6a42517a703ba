/*
 * Turns an incoming deep-link Uri into an Intent for ComposeNavigationHostActivity, but only while
 * the travel booking switch reports the travel hub enabled. The viewType and hopperPath query
 * parameters are read through the private Uri extensions below. They are passed into
 * TravelHubBookingNavigation, with travelHubBookingRouteGroup as the start destination.
 */
package com.fenletra.travelbooking.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.travelbooking.business.featureflagging.TravelBookingSwitch
import com.fenletra.travelbooking.ui.TravelHubBookingNavigation
import com.fenletra.travelbooking.ui.travelHubBookingRouteGroup
import com.fenletra.travelbooking.ui.utils.HOPPER_PATH
import com.fenletra.travelbooking.ui.utils.VIEW_TYPE

class TravelBookingNavImpl(
    private val appContext: Context,
    private val travelBookingSwitch: TravelBookingSwitch
) : TravelBookingNav {

    override fun createTravelHubBookingDeepLinkIntent(data: Uri?): Intent? {
        return if (travelBookingSwitch.isTravelHubBookingEnabled()) {
            // A null Uri and a missing parameter are treated alike: with data = null, both
            // viewType and hopperPath are passed as "".
            val startFrom = data?.startFrom() ?: ""
            val redirect = data?.hopperPath() ?: ""
            ComposeNavigationHostActivity.createIntent(
                context = appContext,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = TravelHubBookingNavigation(
                        viewType = startFrom,
                        hopperPath = redirect
                    ),
                    startDestination = travelHubBookingRouteGroup
                )
            )
        } else {
            // Callers must handle null, which is returned whenever the switch is off.
            null
        }
    }
}

private fun Uri.startFrom(): String? {
    return getQueryParameter(VIEW_TYPE)
}

private fun Uri.hopperPath(): String? {
    return getQueryParameter(HOPPER_PATH)
}
