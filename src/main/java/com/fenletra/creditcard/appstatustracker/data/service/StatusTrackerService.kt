package com.fenletra.creditcard.appstatustracker.data.service

import retrofit2.http.GET
import retrofit2.http.Path
import com.fenletra.creditcard.appstatustracker.data.model.ApplicationDetailsResponse
import retrofit2.Response

/**
 * API interface to perform HTTP calls to the status tracker service
 */
interface StatusTrackerService {

    /**
     * Get the application status details
     *
     * @return [Response] with [ApplicationDetailsResponse] of given application number
     */
    @GET("digital/CreditCardsStatusTracker/statusTracker/{applicationNumber}")
    suspend fun getApplicationDetails(
        @Path("applicationNumber") applicationNumber: String
    ): Response<ApplicationDetailsResponse>
}
