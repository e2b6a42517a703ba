/*
 * Retrofit suspend calls that POST a CQ5CopyRequest to one content endpoint, returning Response so
 * callers check the HTTP status themselves instead of catching an exception for it.
 */
package com.fenletra.insurance.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.insurance.data.dto.ClaimsLandingResponse
import com.fenletra.insurance.data.dto.GeneralInsuranceContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

interface GeneralInsuranceContentService {
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getClaimsLandingResponse(
        @Body cmsRequest: CQ5CopyRequest
    ): Response<ClaimsLandingResponse>

    /**
     * Same path as the call above; only the declared response type changes how the reply body is
     * decoded.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getGeneralInsuranceContent(
        @Body cmsRequest: CQ5CopyRequest
    ): Response<GeneralInsuranceContentResponse>
}
