/*
 * Retrofit contract that posts a CQ5 copy request to the content endpoint and suspends until the
 * MFA content response is parsed.
 */
package com.fenletra.netbank.data.mfa

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.data.mfa.model.MfaContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface MfaContentService {
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getAemContent(
        @Body cq5CopyRequest: CQ5CopyRequest
    ): MfaContentResponse
}
