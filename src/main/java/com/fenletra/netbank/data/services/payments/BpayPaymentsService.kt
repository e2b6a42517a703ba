/*
 * Declares suspending Retrofit calls that validate and process bill payments. Both return Response
 * wrappers, so a non-2xx status comes back as a value: callers check isSuccessful and must allow
 * for a null body.
 */
package com.fenletra.netbank.data.services.payments

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentResponse

import retrofit2.Response

interface BpayPaymentsService {

    @POST("retail/payments.edge.v1/billpayments/process")
    suspend fun processBpayPayment(@Body request: BpayProcessPaymentRequest): Response<BpayProcessPaymentResponse>

    /**
     * Only validation carries an interactionId header; processBpayPayment sends its body alone.
     */
    @POST("retail/payments.edge.v1/billpayments/validate")
    suspend fun validateBpayPayment(
        @Header("interactionId") interactionId: String,
        @Body request: BpayValidatePaymentRequest
    ): Response<BpayValidatePaymentResponse>
}
