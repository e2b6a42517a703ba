/*
 * Builds the ineligible-screen content from Android string resources through the injected
 * Application. The getter has no backing field, so every read looks the three strings up again and
 * returns a new content object.
 */
package com.fenletra.travelbooking.ui.localcontent

import android.app.Application
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.travelbooking.ui.R as TravelBookingResources
import com.fenletra.travelbooking.ui.content.TravelBookingIneligibleScreenContent
import javax.inject.Inject

class TravelBookingLocalContentProviderImpl @Inject constructor(private val application: Application) :
    TravelBookingLocalContentProvider {

    override val ineligibleScreenContent: TravelBookingIneligibleScreenContent
        get() {
            val title = application.getString(TravelBookingResources.string.travel_booking_ineligible_header)
            val body = application.getString(TravelBookingResources.string.travel_booking_ineligible_body)
            // The confirm label comes from the shared base resources, not the travel booking
            // module.
            val confirmButton: String =
                application.getString(BaseResources.string.btn_okay)
            // Arguments are positional, in the order title, body, then confirm button.
            return TravelBookingIneligibleScreenContent(title, body, confirmButton)
        }

}
