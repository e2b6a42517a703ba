/*
 * Retrofit endpoint that posts a CQ5CopyRequest body to the content service and suspends until the
 * parsed SmartAccessContentResponse returns.
 */
package com.fenletra.smartaccess.data

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import unnamed.SmartAccessContentResponse

interface SmartAccessContentService {

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getContent(@Body cQ5CopyRequest: CQ5CopyRequest): SmartAccessContentResponse
}
