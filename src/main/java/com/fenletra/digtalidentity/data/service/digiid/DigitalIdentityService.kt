/*
 * Retrofit interface for the digital identity backend. It reads consent claims, posts the user's
 * consent for the app, account-app and web flows, obtains a consent ID, and starts and then polls
 * a KYC refresh case. Every path begins with a slash, so Retrofit resolves it from the base URL's
 * host root and drops any path the base URL carries. All of these are suspend functions that
 * return bodies directly, so a non-2xx reply surfaces as HttpException.
 */
package com.fenletra.digtalidentity.data.service.digiid

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.digtalidentity.data.service.digiid.model.NetworkAccountAppFlowConsentRequest
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkCaptureConsentResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkConsentClaims
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkConsentIDResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkKycCaseIdResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkKycStatusResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkUserConsentIdRequest
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkUserConsentRequest
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkWebFlowConsentRequest
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkWebFlowConsentResponse

interface DigitalIdentityService {

    @GET("/retail/digitalidservices.edge/v1/api/digiid/auth/claims")
    suspend fun getUserConsentClaims(
        @Query("client_id") clientId: String,
        @Query("request_uri") requestUri: String
    ): NetworkConsentClaims

    /**
     * The web-to-app variant keys the claims on a session id passed as sid, instead of on
     * client_id and request_uri.
     */
    @GET("/retail/digitalidservices.edge/v1/api/digiid/web/auth/claims")
    suspend fun getClaimsForWebToApp(
        @Query("sid") sessionId: String
    ): NetworkConsentClaims

    @POST("/retail/digitalidservices.edge/v1/api/digiid/auth/code")
    suspend fun sendUserConsent(@Body request: NetworkUserConsentRequest): NetworkCaptureConsentResponse

    /**
     * Unlike the other consent posts, this returns its own web-flow response type rather than
     * NetworkCaptureConsentResponse.
     */
    @POST("/retail/digitalidservices.edge/v1/api/digiid/web/auth/consent")
    suspend fun webFlowConsent(@Body request: NetworkWebFlowConsentRequest): NetworkWebFlowConsentResponse

    @POST("/retail/digitalidservices.edge/v1/api/digiid/auth/consent")
    suspend fun accountAppFlowConsent(@Body request: NetworkAccountAppFlowConsentRequest): NetworkCaptureConsentResponse

    @POST("/retail/digitalidservices.edge/v1/api/consents")
    suspend fun getConsentID(@Body request: NetworkUserConsentIdRequest): NetworkConsentIDResponse

    /**
     * A GET with no parameters creates the case; getKycStatus then reads a case by its Long id,
     * which Retrofit substitutes into the {caseId} segment.
     */
    @GET("/retail/digitalidservices.edge/v1/api/kycrefresh")
    suspend fun createKycCase(): NetworkKycCaseIdResponse

    @GET("/retail/digitalidservices.edge/v1/api/kycrefresh/cases/{caseId}")
    suspend fun getKycStatus(@Path("caseId") caseId: Long): NetworkKycStatusResponse
}
