/*
 * Declares the data-access contract for the travel booking feature: reading screen content,
 * eligibility and ineligible-state content, recording a user acknowledgement for a travel profile,
 * and requesting a redirection URL. Every call suspends and returns a Result holding either the
 * payload or a ReasonStatus that describes the failure.
 */
package com.fenletra.travelbooking.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.travelbooking.data.service.TravelBookingContentResponse
import com.fenletra.travelbooking.data.service.TravelBookingIneligibleContent
import com.fenletra.travelbooking.data.service.TravelBookingRedirectionResponse
import com.fenletra.travelbooking.data.service.TravelBookingResponse
import com.fenletra.travelbooking.data.service.dto.TravelBookingUserAcknowledgementRequest

interface TravelBookingRepository {
    suspend fun getTravelBookingScreenContent(): Result<TravelBookingContentResponse, ReasonStatus>

    suspend fun getTravelBookingEligibility(): Result<TravelBookingResponse, ReasonStatus>

    suspend fun getTravelBookingIneligibleContent():
            Result<TravelBookingIneligibleContent, ReasonStatus>

    /**
     * Returns Unit on success, so callers learn only whether the acknowledgement was accepted and
     * get no response data back.
     */
    suspend fun setTravelBookingUserAcknowledgement(
        travelProfileId: String,
        acknowledgementRequest: TravelBookingUserAcknowledgementRequest
    ): Result<Unit, ReasonStatus>

    suspend fun getTravelBookingRedirectionUrl(
        travelProfileId: String,
        viewType: String?,
        hopperPath: String?
    ): Result<TravelBookingRedirectionResponse, ReasonStatus>
}
