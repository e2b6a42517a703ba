package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Legacy validation result; every field, including fee and receiptNumber, may be null.
 */
data class ValidatePaymentResponseLegacy(
    @JsonFieldName("receiptNumber")
    val receiptNumber: String?,
    @JsonFieldName("signature")
    val signature: String?,
    @JsonFieldName("fee")
    val fee: Fee?,
    @JsonFieldName("messages")
    val messages: List<Message>?,
)
