/*
 * Gson maps the JSON key "paymentDecisionResponse" onto a single non-null field.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrFraudCheckResponse(
    @SerializedName("paymentDecisionResponse")
    val paymentDecisionResponse: PaymentDecisionResponse
)
