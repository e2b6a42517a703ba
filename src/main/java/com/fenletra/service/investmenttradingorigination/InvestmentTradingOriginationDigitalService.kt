/*
 * Retrofit calls that create and read a consent: both use the same path with the reference filled
 * into its segment, POST to create and GET to read.
 */
package com.fenletra.service.investmenttradingorigination

import com.fenletra.dto.investmenttradingorigination.CreateConsentResponse
import com.fenletra.dto.investmenttradingorigination.GetConsentResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Consents, keyed by the third party's reference.
 */
interface InvestmentTradingOriginationDigitalService {

    @POST("investment-trading-origination/v1/consent/{thirdPartyReference}")
    suspend fun createConsent(@Path("thirdPartyReference") thirdPartyReference: String): CreateConsentResponse

    /**
     * Throws Retrofit's HttpException on a non-2xx reply, as createConsent does.
     */
    @GET("investment-trading-origination/v1/consent/{thirdPartyReference}")
    suspend fun getConsent(@Path("thirdPartyReference") thirdPartyReference: String): GetConsentResponse
}
