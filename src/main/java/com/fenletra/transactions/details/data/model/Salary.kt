package com.fenletra.transactions.details.data.model

import serialization.JsonFieldName

/**
 * Type and occurrences are required; an empty occurrences list is still accepted.
 */
data class Salary(
    @JsonFieldName("type") val type: String,
    @JsonFieldName("occurrences") val occurrences: List<Occurrence>
)
