package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName

enum class OrderStatus {
    @JsonFieldName("None")
    NONE,

    @JsonFieldName("Confirmed")
    CONFIRMED,

    @JsonFieldName("Rejected")
    REJECTED,

    /**
     * The wire value WithWarnings maps to WARNING, so the constant name differs from the JSON
     * text.
     */
    @JsonFieldName("WithWarnings")
    WARNING
}
