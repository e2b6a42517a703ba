/*
 * Declares RxJava Retrofit calls under the innovate path for payment aliases and BSB account
 * payments: listing alias names and aliases, getting a registration suggestion, requesting an SMS
 * challenge, registering an alias, and validating or submitting payments. Each Single is cold and
 * sends its request only when subscribed. Calls typed Single<T> fail with an HttpException on a
 * non-2xx status, while Single<Response<T>> emits every status as a value.
 */
package com.fenletra.netbank.data.services.payments

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Query

import com.fenletra.netbank.data.services.payments.dto.PayIdAliasNamesResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasesResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdNetcodeSMSRequest
import com.fenletra.netbank.data.services.payments.dto.PayIdPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.PayIdPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdRegisterAliasRequest
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.SubmitPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.SubmitPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequestLegacy
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentResponseLegacy

import retrofit2.Response

import io.reactivex.Single

interface PayIdPaymentsService {
    @GET("innovate/PaymentAlias/v0/aliasnames")
    fun getPayIdAliasNames(@Query("accountId") accountId: Int): Single<PayIdAliasNamesResponse>

    /**
     * The vararg becomes a repeated aliasType query, one per argument; called with no arguments it
     * requests the same URL as getPayIdPhoneAliases.
     */
    @GET("innovate/PaymentAlias/v0/aliases")
    fun getPayIdAliases(@Query("aliasType") vararg aliasType: String): Single<PayIdAliasesResponse>

    @GET("innovate/PaymentAlias/v0/aliassuggestion")
    fun getPayIdRegistrationDetails(
        @Query("aliasType") aliasType: String
    ): Single<Response<PayIdRegistrationDetailsResponse>>

    @GET("innovate/PaymentAlias/v0/aliases")
    fun getPayIdPhoneAliases(): Single<PayIdAliasesResponse>

    @POST("innovate/payments/v0/payments")
    fun payIdPay(
        @Body payIdPaymentRequest: PayIdPaymentRequest
    ): Single<Response<PayIdPaymentResponse>>

    /**
     * With Response<Void> any body is dropped, so only the status code shows whether the challenge
     * request succeeded.
     */
    @PUT("innovate/PaymentAlias/v0/challenge")
    fun requestPayIdNetcodeSMS(
        @Body payIdNetcodeSMSRequest: PayIdNetcodeSMSRequest
    ): Single<Response<Void>>

    @POST("innovate/PaymentAlias/v0/alias")
    fun validateAndRegisterAlias(
        @Body payIdRegisterAliasRequest: PayIdRegisterAliasRequest
    ): Single<Response<Void>>

    @POST("innovate/payments/v0/payments/BsbAccount/process")
    fun submitPayment(
        @Body submitPaymentRequest: SubmitPaymentRequest
    ): Single<Response<SubmitPaymentResponse>>

    /**
     * Takes the Legacy-suffixed DTOs and, unlike the edge validate calls, sends no interactionId
     * header.
     */
    @POST("innovate/payments/v0/payments/BsbAccount/validate")
    fun validatePayment(
        @Body validatePaymentRequest: ValidatePaymentRequestLegacy
    ): Single<Response<ValidatePaymentResponseLegacy>>
}
