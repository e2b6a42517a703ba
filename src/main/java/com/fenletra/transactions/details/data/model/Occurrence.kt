package com.fenletra.transactions.details.data.model

import serialization.JsonFieldName

/**
 * Every field is non-null, so a payload lacking any of them cannot map.
 */
data class Occurrence(
    @JsonFieldName("payDate") val payDate: String,
    @JsonFieldName("remitterName") val remitterName: String,
    @JsonFieldName("amount") val amount: Double,
)
