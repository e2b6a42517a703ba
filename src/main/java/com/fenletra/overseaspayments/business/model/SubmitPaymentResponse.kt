/*
 * Payment outcome with status, receipt number and date. The errors list may be null.
 */
package com.fenletra.overseaspayments.business.model

data class SubmitPaymentResponse(
    val paymentStatus: String,
    val receiptNo: String,
    val transactionDate: String,
    val errors: List<CommonError>?,
)
