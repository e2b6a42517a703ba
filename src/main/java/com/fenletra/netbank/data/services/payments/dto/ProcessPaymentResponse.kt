package com.fenletra.netbank.data.services.payments.dto

import Na.c_2

/**
 * Success fields and error share one shape; any may be null, so check error and receiptNumber
 * separately.
 */
data class ProcessPaymentResponse(
    @c_2("receiptNumber") val receiptNumber: String?,
    @c_2("transactionDateTime") val transactionDateTime: String?,
    @c_2("isNppPayment") val isNppPayment: Boolean?,
    @c_2("isOskoCertified") val isOskoCertified: Boolean?,
    @c_2("messages") val messages: List<Message>?,

    @c_2("requestMetaData") val requestMetaData: PaymentMetadata?,
    @c_2("error") val error: PaymentError?,
) {

}
