/*
 * Supplies locally built text for the screen shown when travel booking is not allowed.
 */
package com.fenletra.travelbooking.ui.localcontent

import com.fenletra.travelbooking.ui.content.TravelBookingIneligibleScreenContent

interface TravelBookingLocalContentProvider {
    val ineligibleScreenContent: TravelBookingIneligibleScreenContent

}
