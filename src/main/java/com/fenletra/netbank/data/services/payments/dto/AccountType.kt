package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Wire names must match the JSON strings exactly; type repeats that string.
 */
enum class AccountType(val type: String) {
    @JsonFieldName("BsbAccount")
    BSBACCOUNT("BsbAccount"),

    @JsonFieldName("PayId")
    PAYID("PayId")
}
