package com.fenletra.paymentpreferences.paymentdailylimits.data.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.UpdatePaymentLimitsRequestBody

import retrofit2.Response

/**
 * Relative path shared by GET and PUT, resolved against the Retrofit base URL.
 */
private const val PAYMENT_LIMITS = "xapi/simple-money-movement/payment-limits"

/**
 * Header name carrying the session id on update requests.
 */
private const val HEADER_INTERACTION_ID = "interactionId"

/**
 * Interface to make API calls related to payment daily limits.
 */
internal interface PaymentDailyLimitsService {

    /**
     * Make payment daily limits retrieval request.
     *
     * @return [Response] containing [PaymentDailyLimitsResponse]
     */
    @GET(PAYMENT_LIMITS)
    suspend fun retrievePaymentLimits(): Response<PaymentDailyLimitsResponse>

    /**
     * Make payment daily limits update request.
     *
     * @param requestHeader containing sessionId
     * @param requestBody containing updated payment daily limits
     *
     * @return [Response] containing an empty body
     */
    @PUT(PAYMENT_LIMITS)
    suspend fun updatePaymentLimits(
        @Header(HEADER_INTERACTION_ID) requestHeader: String,
        @Body requestBody: UpdatePaymentLimitsRequestBody
    ): Response<Nothing?>
}
