/*
 * Payment validation result; all fields are nullable, and Gson leaves any key missing from the
 * JSON as null.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class ValidatePaymentResponse(
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("requestMetaData")
    val requestMetaData: PaymentMetadata?,
    @SerializedName("isStepupRequired")
    val isStepupRequired: Boolean?,
    @SerializedName("isNppPayment")
    val isNppPayment: Boolean?,
    @SerializedName("isOskoCertified")
    val isOskoCertified: Boolean?,
    @SerializedName("messages")
    val messages: List<Message>?,
    @SerializedName("extension")
    val extensions: List<Extension>?,
)
