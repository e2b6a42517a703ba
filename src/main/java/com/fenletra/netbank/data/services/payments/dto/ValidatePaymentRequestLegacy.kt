package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Flat request for payment validation: from account, to account, then payment details. amount is a
 * String, not an Amount, and only fromBsb and toAccountProductCode may be null.
 */
data class ValidatePaymentRequestLegacy(
    /* From account */
    @JsonFieldName("fromBsb")
    val fromBsb: String?,
    @JsonFieldName("fromAccountNumber")
    val fromAccountNumber: String,
    @JsonFieldName("fromAccountProductCode")
    val fromAccountProductCode: String,
    @JsonFieldName("fromDescription")
    val fromDescription: String,
    /* To account */
    @JsonFieldName("toAccountName")
    val toAccountName: String,
    @JsonFieldName("toBsb")
    val toBsb: String,
    @JsonFieldName("toAccountNumber")
    val toAccountNumber: String,
    @JsonFieldName("toAccountProductCode")
    val toAccountProductCode: String?,
    @JsonFieldName("toDescription")
    val toDescription: String,
    /* Payment details */
    @JsonFieldName("amount")
    val amount: String,
    @JsonFieldName("schedule")
    val schedule: Schedule,
)
