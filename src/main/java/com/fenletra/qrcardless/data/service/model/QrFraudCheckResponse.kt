package com.fenletra.qrcardless.data.service.model

import json.JsonFieldName

/**
 * Unlike the other response models, paymentDecisionResponse is non-nullable, so a missing field is
 * never represented here.
 */
data class QrFraudCheckResponse(
    @JsonFieldName("paymentDecisionResponse")
    val paymentDecisionResponse: PaymentDecisionResponse
)
