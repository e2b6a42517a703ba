/*
 * Retrofit API that POSTs a CQ5CopyRequest to the retail content endpoint and returns the raw JSON
 * body as a Gson JsonObject for the repository to parse.
 */
package com.fenletra.authorize3dsecure.payments.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.google.gson.JsonObject

interface PaymentsContentService {
    @POST(RETAIL_CONTENT_V1)
    suspend fun getPaymentsContent(
        @Body payload: CQ5CopyRequest,
    ): JsonObject
}

private const val RETAIL_CONTENT_V1 = "retail/contentservice.edge/v1/content"
