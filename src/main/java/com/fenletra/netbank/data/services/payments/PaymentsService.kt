/*
 * Declares RxJava Retrofit calls on the payments edge API for alias details, payment countries,
 * payment options, and validating or processing payments. Every call emits a Response, so error
 * statuses arrive as values, and nothing is sent until the Single is subscribed. Three of these
 * paths match NppService, which exposes them as suspending functions.
 */
package com.fenletra.netbank.data.services.payments

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.PaymentCountriesResponse
import com.fenletra.netbank.data.services.payments.dto.PaymentOptionsResponse
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentResponse

import retrofit2.Response

interface PaymentsService {

    /**
     * Unlike NppService, this path has no resolve segment; the alias goes in a header and its type
     * as a query parameter.
     */
    @GET("retail/payments.edge.v1/payment-aliases/x")
    fun getPayIdAliasDetails(
        @Header("x-param-map-payment-alias") aliasId: String,
        @Query("type") aliasType: String
    ): Single<Response<PayIdAliasDetailsResponse>>

    @GET("retail/payments.edge.v1/countries")
    fun getPaymentCountries(): Single<Response<PaymentCountriesResponse>>

    @GET("retail/payments.edge.v1/payments/bsbaccount/{debitaccountnumberhash}/x/options")
    fun getPaymentOptions(
        @Path("debitaccountnumberhash") debitAccountNumberHash: String,
        @Header("x-param-map-creditoraccount") creditorAccountDetails: String
    ): Single<Response<PaymentOptionsResponse>>

    @POST("retail/payments.edge.v1/payments/process")
    fun processPayment(
        @Body request: ProcessPaymentRequest
    ): Single<Response<ProcessPaymentResponse>>

    /**
     * The interactionId header is sent alongside the validation body.
     */
    @POST("retail/payments.edge.v1/payments/validate")
    fun validatePayment(
        @Header("interactionId") interactionId: String,
        @Body request: ValidatePaymentRequest
    ): Single<Response<ValidatePaymentResponse>>
}
