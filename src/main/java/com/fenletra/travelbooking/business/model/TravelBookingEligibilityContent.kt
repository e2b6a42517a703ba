/*
 * Result of an eligibility lookup: Success wraps eligibility data, and the other two cases carry
 * nothing.
 */
package com.fenletra.travelbooking.business.model

sealed class TravelBookingEligibilityContent {
    data class Success(val data: TravelBookingEligibility) : TravelBookingEligibilityContent()
    data object IneligibleForTravelBooking : TravelBookingEligibilityContent()
    data object Error : TravelBookingEligibilityContent()
}
