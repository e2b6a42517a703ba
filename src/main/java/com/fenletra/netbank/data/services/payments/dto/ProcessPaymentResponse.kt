/*
 * Result of a payment request as read by Gson: receipt and timing details, messages, request
 * metadata and an error object.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves any field null when its key is absent, so callers check each one before use.
 */
data class ProcessPaymentResponse(
    @SerializedName("receiptNumber") val receiptNumber: String?,
    @SerializedName("transactionDateTime") val transactionDateTime: String?,
    @SerializedName("isNppPayment") val isNppPayment: Boolean?,
    @SerializedName("isOskoCertified") val isOskoCertified: Boolean?,
    @SerializedName("messages") val messages: List<Message>?,

    @SerializedName("requestMetaData") val requestMetaData: PaymentMetadata?,
    @SerializedName("error") val error: PaymentError?,
) {

}
