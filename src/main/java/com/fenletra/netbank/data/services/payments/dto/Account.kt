package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Payee account as sent by the payments service. description, reference and maskedAccountNumber
 * may be absent; the others are required in every payload.
 */
data class Account(
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("number")
    val number: String,
    @JsonFieldName("bsb")
    val bsb: String,
    @JsonFieldName("formattedNumber")
    val formattedNumber: String,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("reference")
    val reference: String?,
    @JsonFieldName("isMasked")
    val isMasked: Boolean,
    @JsonFieldName("maskedAccountNumber")
    val maskedAccountNumber: String?,
    @JsonFieldName("isHidden")
    val isHidden: Boolean
)
