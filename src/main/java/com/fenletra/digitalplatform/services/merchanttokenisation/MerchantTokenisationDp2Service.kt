/*
 * Declares the Retrofit endpoints under /retail/MerchantConnect. Each call is keyed by a
 * merchantName path segment and tagged with a caller-supplied request-id header. The reads and the
 * card push return RxJava Single<Result<...>>, so HTTP errors and network failures arrive as a
 * Result value rather than through onError. Consent posting is the only suspend call, and the
 * interface imposes no call order.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import retrofit2.adapter.rxjava2.Result

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

import retrofit2.Response

@Suppress("FunctionParameterNaming", "LongParameterList")
interface MerchantTokenisationDp2Service {

    @GET("/retail/MerchantConnect/{merchantName}/ConsentStatus")
    fun retrieveMerchantConsentStatus(
        @Header("request-id") requestId: String,
        @Path("merchantName") merchantName: String
    ): Single<Result<MerchantConsentStatusResponse>>

    /**
     * The suspend call returns the raw Response with no body type, so callers check isSuccessful
     * and the status code. Retrofit throws network failures here instead of wrapping them.
     */
    @POST("/retail/MerchantConnect/{merchantName}/Consent")
    suspend fun postMerchantConsent(
        @Header("request-id") requestId: String,
        @Path("merchantName") merchantName: String,
        @Body merchantConsentPostRequest: MerchantConsentPostRequest
    ): Response<Void>

    @GET("/retail/MerchantConnect/{merchantName}/EligibleCardsWithRegistrationStatus")
    fun retrieveMerchantEligibleCardsWithRegistrationStatus(
        @Header("request-id") requestId: String,
        @Path("merchantName") merchantName: String
    ): Single<Result<MerchantEligibleCardsWithRegistrationStatusResponse>>

    @GET("/retail/MerchantConnect/{merchantName}/CustomerStatus")
    fun retrieveMerchantCustomerStatus(
        @Header("request-id") requestId: String,
        @Path("merchantName") merchantName: String
    ): Single<Result<MerchantCustomerStatusResponse>>

    /**
     * handoverAction is appended to the URL as a query parameter, which Retrofit URL-encodes.
     */
    @GET("/retail/MerchantConnect/{merchantName}/RedirectUrl")
    fun retrieveMerchantRedirectUrl(
        @Header("request-id") requestId: String,
        @Path("merchantName") merchantName: String,
        @Query("handoverAction") handoverAction: String,
    ): Single<Result<MerchantRedirectUrlResponse>>

    /**
     * Paging uses query parameters: an offset of 20 and a size of 10 send
     * ?paginationOffset=20&paginationSize=10.
     */
    @GET("/retail/MerchantConnect/{merchantName}/OrderHistory")
    fun retrieveMerchantOrderHistory(
        @Header("request-id") requestId: String,
        @Path("merchantName") merchantName: String,
        @Query("paginationOffset") paginationOffset: Int,
        @Query("paginationSize") paginationSize: Int
    ): Single<Result<MerchantOrderHistoryResponse>>

    /**
     * This is the only POST among the Single calls; the card list is serialized into the body as
     * {"cards": [...]}.
     */
    @POST("/retail/MerchantConnect/{merchantName}/PushCards")
    fun pushCardsToMerchant(
        @Header("request-id") requestId: String,
        @Path("merchantName") merchantName: String,
        @Body request: MerchantPushCardsRequest
    ): Single<Result<MerchantPushCardsResponse>>

    @GET("/retail/MerchantConnect/{merchantName}/RegistrationStatus")
    fun retrieveMerchantRegistrationStatus(
        @Header("request-id") requestId: String,
        @Path("merchantName") merchantName: String
    ): Single<Result<MerchantRegistrationStatusResponse>>
}
