package com.fenletra.netbank.intelligentfrictionpayments.data.service

import retrofit2.http.Body
import retrofit2.http.POST
import com.fenletra.netbank.intelligentfrictionpayments.data.model.PostPaymentIntentRequest
import com.fenletra.netbank.intelligentfrictionpayments.data.model.PostPaymentIntentResponse

/**
 * All three payment-intent endpoints share this versioned prefix, so changing it moves every call
 * together.
 */
private const val SECURITY_FRAUDS_V1 = "innovate/securityfrauds/v1"

/**
 * Endpoints
 */
private const val PROCEED_PAYMENT = "$SECURITY_FRAUDS_V1/api/payment-intent/proceed-payment"
/**
 * Each outcome (proceed, cancel, report) has its own path but the same request and response types.
 */
private const val CANCEL_PAYMENT = "$SECURITY_FRAUDS_V1/api/payment-intent/cancel-payment"
private const val REPORT_A_SCAM = "$SECURITY_FRAUDS_V1/api/payment-intent/report-scam"

/**
 * Every call sends the same request shape; the chosen outcome is carried only by which endpoint is
 * hit.
 */
interface IntelligentFrictionPaymentsService {

    /**
     * This endpoint posts a payment intent and proceeds with payment
     */
    @POST(PROCEED_PAYMENT)
    suspend fun postIntentAndProceedPayment(
        @Body postPaymentIntentRequest: PostPaymentIntentRequest
    ): PostPaymentIntentResponse

    /**
     * This endpoint posts a payment intent and cancels with payment
     */
    @POST(CANCEL_PAYMENT)
    suspend fun postIntentAndCancelPayment(
        @Body postPaymentIntentRequest: PostPaymentIntentRequest
    ): PostPaymentIntentResponse

    /**
     * This endpoint posts a payment intent and reports a scam
     */
    @POST(REPORT_A_SCAM)
    suspend fun postIntentAndReportAScam(
        @Body postPaymentIntentRequest: PostPaymentIntentRequest
    ): PostPaymentIntentResponse
}
