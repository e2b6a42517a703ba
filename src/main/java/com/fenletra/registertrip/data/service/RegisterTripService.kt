/*
 * Retrofit contract for the trip-registration backend. Two POST calls without a body fetch the
 * destination list and the insurance eligibility, and a third submits the assembled itinerary.
 * Each returns the raw Response and leaves status and body checks to the caller.
 */
package com.fenletra.registertrip.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.registertrip.data.service.model.RegisterTripSummaryRequest
import com.fenletra.registertrip.data.service.model.RegisterTripSummaryResponse
import com.fenletra.registertrip.data.service.model.TravelDestinationsResponse
import com.fenletra.registertrip.data.service.model.TravelInsuranceEligibilityResponse

import retrofit2.Response

interface RegisterTripService {

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * on the base URL.
     */
    @POST("/Neon/Apps/ESD.Travel.Services/v1/App/Travel/GetOverseasTravelDestinations")
    suspend fun getDestinations(): Response<TravelDestinationsResponse>

    @POST("/Neon/Apps/ESD.Travel.Services/v1/App/Travel/GetTravelInsuranceEligibility")
    suspend fun getInsuranceEligibility(): Response<TravelInsuranceEligibilityResponse>

    @POST("/Neon/Apps/ESD.Travel.Services/v1/App/Travel/CreateTravelItinerary")
    suspend fun createItinerary(
        @Body registerTripSummaryRequest: RegisterTripSummaryRequest
    ): Response<RegisterTripSummaryResponse>

}
