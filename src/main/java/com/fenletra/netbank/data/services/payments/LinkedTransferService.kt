/*
 * Declares suspending Retrofit calls that validate and process linked transfers, each posting a
 * request DTO. Replies come wrapped in Response, so an error status does not throw; callers read
 * isSuccessful, the code and the possibly null body.
 */
package com.fenletra.netbank.data.services.payments

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import com.fenletra.netbank.data.services.payments.dto.linkedtranfer.LinkedTransferProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.linkedtranfer.LinkedTransferProcessPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.linkedtranfer.LinkedTransferValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.dto.linkedtranfer.LinkedTransferValidatePaymentResponse

import retrofit2.Response

interface LinkedTransferService {

    @POST("retail/payments.edge.v1/linkedTransfer/process")
    suspend fun processLinkedTransfer(
        @Body request: LinkedTransferProcessPaymentRequest
    ): Response<LinkedTransferProcessPaymentResponse>

    /**
     * Validation sends an interactionId header alongside the body, which processLinkedTransfer
     * does not.
     */
    @POST("retail/payments.edge.v1/linkedTransfer/validate")
    suspend fun validateLinkedTransfer(
        @Header("interactionId") interactionId: String,
        @Body request: LinkedTransferValidatePaymentRequest
    ): Response<LinkedTransferValidatePaymentResponse>
}
