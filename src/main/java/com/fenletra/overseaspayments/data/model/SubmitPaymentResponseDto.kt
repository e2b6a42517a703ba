package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Every field is nullable; errors may be present alongside or instead of a receipt.
 */
data class SubmitPaymentResponseDto(
    @field:JsonFieldName("paymentStatus")
    val paymentStatus: String?,

    @field:JsonFieldName("receiptNo")
    val receiptNo: String?,

    @field:JsonFieldName("transactionDate")
    val transactionDate: String?,

    @field:JsonFieldName("errors")
    val errors: List<CommonErrorDto>?
)
