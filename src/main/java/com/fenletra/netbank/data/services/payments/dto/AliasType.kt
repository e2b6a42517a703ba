package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Wire names must match the JSON strings exactly; type repeats that string.
 */
enum class AliasType(val type: String) {
    @JsonFieldName("Phone")
    PHONE("Phone"),

    @JsonFieldName("Email")
    EMAIL("Email"),

    @JsonFieldName("Other")
    OTHER("Other")
}
