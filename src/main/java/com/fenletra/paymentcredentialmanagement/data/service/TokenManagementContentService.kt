/*
 * Posts a CQ5CopyRequest to fetch the token-delete screen texts. The path has no leading slash, so
 * Retrofit appends it to the base URL's path.
 */
package com.fenletra.paymentcredentialmanagement.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.paymentcredentialmanagement.data.service.model.DeleteTokenContentResponse

interface TokenManagementContentService {
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getDeleteTokenContent(@Body request: CQ5CopyRequest): DeleteTokenContentResponse
}
