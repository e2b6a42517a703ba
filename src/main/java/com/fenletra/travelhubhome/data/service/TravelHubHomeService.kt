/*
 * Declares the Retrofit call that posts a CQ5CopyRequest to the content endpoint. It returns the
 * raw Response, so callers can check HTTP status before reading TravelHubHomeResponse.
 */
package com.fenletra.travelhubhome.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.travelhubhome.data.model.TravelHubHomeResponse

import retrofit2.Response

internal interface TravelHubHomeService {

    /**
     * Relative path without a leading slash, so Retrofit resolves it against its base URL.
     */
    @POST(CONTENT_ENDPOINT)
    suspend fun getTravelHubHomeContent(
        @Body request: CQ5CopyRequest
    ): Response<TravelHubHomeResponse>

    companion object {
        private const val CONTENT_ENDPOINT = "retail/contentservice.edge/v1/content"
    }
}
