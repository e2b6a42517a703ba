/*
 * Binds the zero product origination calls to Retrofit endpoints under one onboarding path, so
 * Retrofit can generate the implementation. Every call suspends and uses POST with a request body,
 * even the content and journey status reads.
 */
package com.fenletra.netbank.data.zpoonboarding.service

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCifRequest
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCreateCifResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCreateNetBankResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoJourneyRequest
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoJourneyResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoNetBankRequest
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOContentResponse

import retrofit2.Response

interface DHPZeroProductOriginationService : ZeroProductOriginationService {

    /**
     * No Authorization header is sent here, and the response type has nullable plmId, cifId and
     * idpToken fields.
     */
    @POST("xapi/individual-party-onboarding/v2/party")
    override suspend fun createCif(@Body request: ZpoCifRequest): Response<ZpoCreateCifResponse>

    /**
     * Returns the body itself rather than a Response wrapper, so Retrofit throws an HttpException
     * on a non-2xx status.
     */
    @POST("xapi/individual-party-onboarding/v2/content")
    override suspend fun getZPOAemContent(@Body cQ5CopyRequest: CQ5CopyRequest): ZPOContentResponse

    /**
     * idpToken is sent unchanged as the Authorization header value, so any scheme prefix must
     * already be in the string.
     */
    @POST("xapi/individual-party-onboarding/v2/party/journey")
    override suspend fun getZPOJourneyStatus(
        @Body zpoJourneyRequest: ZpoJourneyRequest,
        @Header("Authorization") idpToken: String
    ): Response<ZpoJourneyResponse>

    /**
     * plmId fills the {plm_id} path segment, which Retrofit URL-encodes because encoded is not
     * set.
     */
    @POST("xapi/individual-party-onboarding/v2/party/{plm_id}/netbankid")
    override suspend fun createNetBankId(
        @Body request: ZpoNetBankRequest, @Header("Authorization") idpToken: String,
        @Path("plm_id") plmId: String
    ): Response<ZpoCreateNetBankResponse>
}
