/*
 * Retrofit interface for the consent endpoints: checking consent, recording it, and onboarding.
 * The first two return an RxJava Single of a Retrofit Response, so HTTP error statuses arrive as a
 * Response. The onboarding calls are suspend functions returning the parsed body, so a non-2xx
 * status throws instead.
 */
package com.fenletra.digitalplatform.services.homein

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import io.reactivex.Single

import kotlin.Unit

interface HomeInService {

    /**
     * The application number goes in a request header here, not in a body.
     */
    @GET("/retail/HomeIn/consent")
    fun retrieveConsent(
        @Header("homeLoanApplicationNumber") homeLoanApplicationNumber: String
    ): Single<Response<HomeRetrieveConsentResponse>>

    @POST("/retail/HomeIn/consent")
    fun giveConsent(@Body body: HomeInGiveConsentRequest?): Single<Response<Unit>>

    @POST("/retail/HomeIn/consent/onboard")
    suspend fun consentOnboarding(@Body body: HomeInGiveConsentRequest?): HomeInOnboardingResponse

    /**
     * Overload on the same path, chosen by argument type; this one also sends the offer code.
     */
    @POST("/retail/HomeIn/consent/onboard")
    suspend fun consentOnboarding(@Body body: HomeInGiveConsentRequestWithOfferCode?):
        HomeInOnboardingResponse
}
