/*
 * Retrofit API for travel booking: two content calls post a CQ5CopyRequest to one shared content
 * endpoint, and three calls reach the travel-booking service. The travelProfileId from the
 * eligibility reply is the path segment for recording an acknowledgement and fetching the
 * redirection URL. Every method is suspend and returns Response, so non-2xx statuses arrive in the
 * Response rather than as exceptions, while network failures still throw. Null viewType or
 * hopperPath values are left out of the query string.
 */
package com.fenletra.travelbooking.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.travelbooking.data.service.dto.TravelBookingUserAcknowledgementRequest

import retrofit2.Response

interface TravelBookingService {
    /**
     * Relative content paths sent in the request body; each picks which document the shared
     * content endpoint returns.
     */
    companion object {
        const val AEM_PATH_TRAVEL_BOOKING_CONTENT =
            "content/api/app/travel-hub/v1-0/hopper-disclaimer.jsoncnt.json"

        const val AEM_PATH_TRAVEL_BOOKING_INELIGIBLE_CONTENT =
            "content/api/app/travel-hub/v1-0/hopper-ineligible.jsoncnt.json"
    }

    /**
     * The default body selects the disclaimer content path, so callers usually pass nothing; this
     * URL serves both content calls, which differ only by body.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getTravelBookingContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(AEM_PATH_TRAVEL_BOOKING_CONTENT),
    ): Response<TravelBookingContentResponse>

    /**
     * Same endpoint as above; the default path selects the ineligible-user content instead.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getTravelBookingIneligibleContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(AEM_PATH_TRAVEL_BOOKING_INELIGIBLE_CONTENT),
    ): Response<TravelBookingIneligibleContent>

    /**
     * getTravelBookingEligibility determines whether the user has accepted the disclaimer
     * and whether they are deemed eligible.
     */
    @GET("digital/travel-booking/v1/travel-eligibility")
    suspend fun getTravelBookingEligibility(): Response<TravelBookingResponse>

    /**
     * setTravelBookingUserAcknowledgement stores that the user has accepted the disclaimer.
     */
    @POST("digital/travel-booking/v1/disclaimer-acknowledgements/{travel-profile-id}")
    suspend fun setTravelBookingUserAcknowledgement(
        @Path("travel-profile-id") travelProfileId: String,
        @Body acknowledgementRequest: TravelBookingUserAcknowledgementRequest,
    ): Response<Unit>

    /**
     * getTravelBookingRedirectionUrl fetches the redirection URL from Hopper.
     */
    @GET("digital/travel-booking/v1/hopper/redirection/{travel-profile-id}")
    suspend fun getTravelBookingRedirectionUrl(
        @Path("travel-profile-id") travelProfileId: String,
        @Query("viewType") viewType: String? = null,
        @Query("hopperPath") hopperPath: String? = null
    ): Response<TravelBookingRedirectionResponse>
}
