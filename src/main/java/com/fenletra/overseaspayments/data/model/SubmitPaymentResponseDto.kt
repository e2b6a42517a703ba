/*
 * Result of a payment submission parsed from JSON: status, receipt number, transaction date and
 * any errors, each nullable, with the date kept as a raw string.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class SubmitPaymentResponseDto(
    @field:SerializedName("paymentStatus")
    val paymentStatus: String?,

    @field:SerializedName("receiptNo")
    val receiptNo: String?,

    @field:SerializedName("transactionDate")
    val transactionDate: String?,

    @field:SerializedName("errors")
    val errors: List<CommonErrorDto>?
)
