/*
 * Maps a payment request to its DTO and maps the response DTO back to the domain model.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.SubmitPaymentRequestDto
import com.fenletra.overseaspayments.data.model.SubmitPaymentResponseDto

fun SubmitPaymentRequest.toSubmitPaymentRequestDto(): SubmitPaymentRequestDto =
    SubmitPaymentRequestDto(
        encryptedData,
        saveBeneficiary,
    )

/**
 * requireNotNull throws IllegalArgumentException if the status, receipt number or date is null.
 * Errors stay nullable.
 */
fun SubmitPaymentResponseDto.toSubmitPaymentResponse(): SubmitPaymentResponse =
    SubmitPaymentResponse(
        paymentStatus = requireNotNull(paymentStatus),
        receiptNo = requireNotNull(receiptNo),
        transactionDate = requireNotNull(transactionDate),
        errors = errors?.map { it.toCommonError() },
    )
