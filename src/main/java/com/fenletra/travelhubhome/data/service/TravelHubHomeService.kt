package com.fenletra.travelhubhome.data.service

import Jg.a_2
import Jg.o

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.travelhubhome.data.model.TravelHubHomeResponse

import retrofit2.Response

/**
 * Retrofit-style service for the travel hub home copy, posting a CQ5CopyRequest as the body of one
 * call to the content endpoint.
 */
internal interface TravelHubHomeService {

    @o(CONTENT_ENDPOINT)
    suspend fun getTravelHubHomeContent(
        @a_2 request: CQ5CopyRequest
    ): Response<TravelHubHomeResponse>

    companion object {
        private const val CONTENT_ENDPOINT = "retail/contentservice.edge/v1/content"
    }
}
