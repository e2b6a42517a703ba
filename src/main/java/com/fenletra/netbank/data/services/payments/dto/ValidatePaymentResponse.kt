package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Validation result. The extensions property is read from the JSON key "extension", singular.
 * Every field is nullable, so absent keys need handling.
 */
data class ValidatePaymentResponse(
    @JsonFieldName("signature")
    val signature: String?,
    @JsonFieldName("requestMetaData")
    val requestMetaData: PaymentMetadata?,
    @JsonFieldName("isStepupRequired")
    val isStepupRequired: Boolean?,
    @JsonFieldName("isNppPayment")
    val isNppPayment: Boolean?,
    @JsonFieldName("isOskoCertified")
    val isOskoCertified: Boolean?,
    @JsonFieldName("messages")
    val messages: List<Message>?,
    @JsonFieldName("extension")
    val extensions: List<Extension>?,
)
