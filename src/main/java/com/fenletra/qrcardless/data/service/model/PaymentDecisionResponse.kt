package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Unlike QrAccount, every field is non-null, including the nested confirmation.
 */
data class PaymentDecisionResponse(
    @JsonFieldName("decision")
    val decision: String,
    @JsonFieldName("reason")
    val reason: String,
    @JsonFieldName("paymentConfirmation")
    val paymentConfirmation: PaymentConfirmation
)
