/*
 * Passes the travel hub's booking URI straight to the travel booking navigator, which builds the
 * deep-link intent; nothing is added or checked here.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.net.Uri
import com.fenletra.travelbooking.ui.navigation.TravelBookingNav
import com.fenletra.travelhubhome.ui.navigation.TravelHubHomeOutbound
import javax.inject.Inject

class TravelHubHomeOutboundImpl @Inject constructor(private val travelBookingNav: TravelBookingNav) : TravelHubHomeOutbound {
    override fun createTravelBookingIntent(data: Uri) = travelBookingNav.createTravelHubBookingDeepLinkIntent(data)
}
