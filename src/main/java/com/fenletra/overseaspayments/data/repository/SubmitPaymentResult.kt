/*
 * Submission outcome: Success holds the response DTO, while Failure is one shared object carrying
 * no cause.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.overseaspayments.data.model.SubmitPaymentResponseDto

internal sealed interface SubmitPaymentResult {
    data class Success(val submitPaymentResponse: SubmitPaymentResponseDto) : SubmitPaymentResult
    data object Failure : SubmitPaymentResult
}
