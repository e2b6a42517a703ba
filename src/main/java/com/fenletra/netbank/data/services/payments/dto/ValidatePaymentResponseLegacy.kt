/*
 * Legacy validation result; all four fields are nullable, so any key missing from the JSON is read
 * as null.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class ValidatePaymentResponseLegacy(
    @SerializedName("receiptNumber")
    val receiptNumber: String?,
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("fee")
    val fee: Fee?,
    @SerializedName("messages")
    val messages: List<Message>?,
)
