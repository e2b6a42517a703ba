/*
 * Suspending Retrofit GET for card applications; it returns the raw Response, leaving status and
 * body checks to callers.
 */
package com.fenletra.creditcard.myapplications.data.service

import com.fenletra.creditcard.myapplications.data.model.ApplicationsResponse
import retrofit2.Response
import retrofit2.http.GET

interface ApplicationsService {

    @GET("digital/CreditCardsStatusTracker/statusTracker/applications")
    suspend fun getApplications(): Response<ApplicationsResponse>
}
