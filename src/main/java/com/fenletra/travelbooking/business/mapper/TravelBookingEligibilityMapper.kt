/*
 * Converts a travel booking service response into an eligibility content result, copying the
 * access flag, turning the profile id into a string and reducing the disclaimer acknowledgements
 * to their content version strings. The public method is the only entry point, and it always
 * returns Success, never IneligibleForTravelBooking or Error.
 */
package com.fenletra.travelbooking.business.mapper

import com.fenletra.travelbooking.business.model.TravelBookingEligibility
import com.fenletra.travelbooking.business.model.TravelBookingEligibilityContent
import com.fenletra.travelbooking.data.service.DisclaimerAcknowledgements
import com.fenletra.travelbooking.data.service.TravelBookingResponse
import javax.inject.Inject

class TravelBookingEligibilityMapper @Inject constructor() {
    private fun mapToContentVersions(disclaimerAcknowledgements: List<DisclaimerAcknowledgements>?): List<String> {
        val contentVersions = mutableListOf<String>()
        // A null acknowledgement list gives an empty list rather than null; order and duplicates
        // are kept.
        disclaimerAcknowledgements?.let { acks ->
            for (ack in acks) {
                contentVersions.add(ack.contentVersion)
            }
        }
        return contentVersions
    }

    private fun mapToEligibility(eligibility: TravelBookingResponse): TravelBookingEligibility {
        return TravelBookingEligibility(
            travelAccessPermitted = eligibility.travelAccessPermitted,
            travelProfileId = eligibility.travelProfileId.toString(),
            contentVersion = mapToContentVersions(eligibility.disclaimerAcknowledgements)
        )
    }

    fun mapToTravelBookingEligibilityContent(data: TravelBookingResponse): TravelBookingEligibilityContent {
        return TravelBookingEligibilityContent.Success(mapToEligibility(data))
    }
}
