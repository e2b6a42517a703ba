/*
 * Declares suspending Retrofit calls on the payments edge API for BSB lookup, first-time payment
 * status, alias resolution, payment options, payee confirmation, and validating or processing
 * payments. Every call returns a Response wrapper, so HTTP errors come back as values to inspect
 * instead of thrown exceptions. Several paths hold a literal x segment while the real identifier
 * travels in an x-param-map header.
 */
package com.fenletra.netbank.data.services.payments

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.netbank.data.services.payments.dto.BankDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.FirstTimePaymentResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.PayeeConfirmationRequest
import com.fenletra.netbank.data.services.payments.dto.PayeeConfirmationResponse
import com.fenletra.netbank.data.services.payments.dto.PaymentOptionsResponse
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentResponse

import retrofit2.Response

interface NppService {

    /**
     * The BSB is substituted into the path, and Retrofit URL-encodes it.
     */
    @GET("retail/payments.edge.v1/bankdetails/{bsb}")
    suspend fun getBankDetails(@Path("bsb") bsb: String): Response<BankDetailsResponse>

    /**
     * The creditor account details go in this header, not the path, which keeps the literal x.
     */
    @GET("retail/payments.edge.v1/creditors/x/first-time-payment-status")
    suspend fun getFirstTimePaymentStatus(
        @Header("x-param-map-creditoraccount") creditorAccountDetails: String
    ): Response<FirstTimePaymentResponse>

    /**
     * The alias value travels as a header, while its type is sent as the type query parameter.
     */
    @GET("retail/payments.edge.v1/payment-aliases/resolve/x")
    suspend fun getPayIdAliasDetails(
        @Header("x-param-map-payment-alias") aliasId: String,
        @Query("type") aliasType: String
    ): Response<PayIdAliasDetailsResponse>

    /**
     * Combines the debit account hash in the path with the creditor account details in a header.
     */
    @GET("retail/payments.edge.v1/payments/bsbaccount/{debitaccountnumberhash}/x/options")
    suspend fun getPaymentOptions(
        @Path("debitaccountnumberhash") debitAccountNumberHash: String,
        @Header("x-param-map-creditoraccount") creditorAccountDetails: String
    ): Response<PaymentOptionsResponse>

    @POST("retail/payments.edge.v1/payments/payeeconfirmation")
    suspend fun payeeConfirmation(@Body request: PayeeConfirmationRequest): Response<PayeeConfirmationResponse>

    @POST("retail/payments.edge.v1/payments/process")
    suspend fun processPayment(@Body request: ProcessPaymentRequest): Response<ProcessPaymentResponse>

    @POST("retail/payments.edge.v1/payments/validate")
    suspend fun validatePayment(
        @Header("interactionId") interactionId: String,
        @Body request: ValidatePaymentRequest
    ): Response<ValidatePaymentResponse>
}
