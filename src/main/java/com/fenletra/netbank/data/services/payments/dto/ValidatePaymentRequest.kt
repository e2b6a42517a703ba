package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Request body for payment validation. paymentType may be null, while creditor, amount and
 * schedule are required; the three text fields default to null when not supplied.
 */
data class ValidatePaymentRequest(
    @JsonFieldName("debtorAccountNumberHash")
    val debtorAccountNumberHash: String,
    @JsonFieldName("paymentType")
    val paymentType: PaymentType?,
    @JsonFieldName("creditor")
    val creditor: Creditor,
    @JsonFieldName("amount")
    val amount: Amount,
    @JsonFieldName("description")
    val description: String? = null,
    @JsonFieldName("longDescription")
    val longDescription: String? = null,
    @JsonFieldName("reference")
    val reference: String? = null,
    @JsonFieldName("schedule")
    val schedule: Schedule,
)
