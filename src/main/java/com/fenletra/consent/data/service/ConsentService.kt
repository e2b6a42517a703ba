/*
 * Retrofit interface for the consent endpoints: a GET that sends the client id and request URI as
 * the ClientId and RequestUri query parameters and returns the consent claims, and a POST that
 * sends an accepted consent as the request body and returns the service's response.
 */
package com.fenletra.consent.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.fenletra.consent.data.model.NetworkConsentClaim
import com.fenletra.consent.data.model.NetworkYelloConsentRequest
import com.fenletra.consent.data.model.NetworkYelloConsentResponse

interface ConsentService {
  @GET("everyday-banking/xapi/edb-digi-id-services/v1/yello/claims")
  suspend fun getKitConsentClaims(
    @Query("ClientId") clientId: String,
    @Query("RequestUri") requestUri: String
  ) : NetworkConsentClaim

  @POST("everyday-banking/xapi/edb-digi-id-services/v1/yello/consents")
  suspend fun shareAcceptedConsent(
    @Body yelloConsentRequest: NetworkYelloConsentRequest?
  ) : NetworkYelloConsentResponse
}
