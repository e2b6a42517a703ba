/*
 * A Retrofit interface that POSTs the request as the body and returns the raw Response, so callers
 * can check the status and body separately.
 */
package com.fenletra.takeover.data

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

/**
 * Takeover CQ5 Copy Service description.
 */
interface TakeoverContentService {

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getTakeoverContent(
        @Body contentRequest: CQ5CopyRequest
    ): Response<TakeoverContentResponse>
}
