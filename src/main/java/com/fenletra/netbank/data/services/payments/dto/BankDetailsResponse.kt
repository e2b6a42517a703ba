package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Both fields are non-null and must be present in the payload.
 */
data class BankDetailsResponse(
    @JsonFieldName("bsb")
    val bsb:String,
    @JsonFieldName("bankName")
    val bankName:String
)
