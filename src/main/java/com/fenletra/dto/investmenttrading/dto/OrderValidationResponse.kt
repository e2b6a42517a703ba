/*
 * Wraps the validation rules list read from the validationRules key.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class OrderValidationResponse(
    @SerializedName("validationRules")
    val validationRules: List<ValidationRule>?
)
