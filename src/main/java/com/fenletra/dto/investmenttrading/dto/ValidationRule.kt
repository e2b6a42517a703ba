/*
 * Pairs a non-null code with a non-null message, with no Gson name annotations.
 */
package com.fenletra.dto.investmenttrading.dto

data class ValidationRule(
    val code: String,
    val message: String
)
