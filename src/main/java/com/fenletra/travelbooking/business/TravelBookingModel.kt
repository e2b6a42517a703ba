/*
 * Declares the business-layer contract for the travel booking flow: eligibility, screen content,
 * redirection URL and user acknowledgement, each a suspending call that returns a domain result.
 */
package com.fenletra.travelbooking.business

import com.fenletra.travelbooking.business.model.TravelBookingAcknowledgementDomainResult
import com.fenletra.travelbooking.business.model.TravelBookingContentDomainResult
import com.fenletra.travelbooking.business.model.TravelBookingEligibilityContent
import com.fenletra.travelbooking.business.model.TravelBookingRedirectionDomainResult
import com.fenletra.travelbooking.data.service.TravelBookingIneligibleContent

interface TravelBookingModel {
    suspend fun getTravelBookingEligibility(): TravelBookingEligibilityContent

    /**
     * Nullable result; the implementation returns null when the repository call is unsuccessful.
     */
    suspend fun getTravelBookingIneligibleContent(): TravelBookingIneligibleContent?

    suspend fun getTravelBookingRedirectionUrl(travelProfileId: String, viewType: String? = null, hopperPath: String? = null): TravelBookingRedirectionDomainResult
    suspend fun getTravelBookingScreenContent(): TravelBookingContentDomainResult
    /**
     * The acknowledgement string is sent to the repository as the content version of the request.
     */
    suspend fun setTravelBookingUserAcknowledgement(
        travelProfileId: String,
        acknowledgementRequest: String
    ): TravelBookingAcknowledgementDomainResult
}
