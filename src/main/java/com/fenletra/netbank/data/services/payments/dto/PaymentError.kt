package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

/**
 * The error part of a payment reply: its code and the message to show.
 */
data class PaymentError(
    @SerializedName("code") val code: PaymentErrorType?,
    @SerializedName("message") val message: String?,
)
