/*
 * Retrofit endpoint that POSTs a CQ5CopyRequest and parses the privacy notice reply.
 */
package com.fenletra.digitalplatform.services.privacynotice

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

interface PrivacyNoticeService {
    /**
     * Returns the wrapping Response so callers can check the HTTP status before reading the body,
     * which may be null.
     */
    @POST(GET_CONTENT)
    suspend fun getPrivacyNoticeContent(
        @Body cmsRequest: CQ5CopyRequest
    ): Response<PrivacyNoticeContentResponse>
}
