package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName

/**
 * The list is nullable with no default, so a missing key gives null, not an empty list.
 */
data class OrderValidationResponse(
    @JsonFieldName("validationRules")
    val validationRules: List<ValidationRule>?
)
