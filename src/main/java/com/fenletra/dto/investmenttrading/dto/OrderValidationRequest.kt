/*
 * Carries four required strings that identify the order to validate.
 */
package com.fenletra.dto.investmenttrading.dto

data class OrderValidationRequest(
    val productId: String,
    val stockCode: String,
    val orderType: String,
    val accountId: String
)
