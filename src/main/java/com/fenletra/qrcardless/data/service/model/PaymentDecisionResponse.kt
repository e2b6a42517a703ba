/*
 * Gson fills this from a payment decision reply: a decision, its reason and a nested
 * PaymentConfirmation object.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class PaymentDecisionResponse(
    @SerializedName("decision")
    val decision: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("paymentConfirmation")
    val paymentConfirmation: PaymentConfirmation
)
