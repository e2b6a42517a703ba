/*
 * Pairs a product identifier with an investment account number, both required non-null strings.
 */
package com.fenletra.dto.investmenttrading.dto

data class PortfolioAccountSummaryRequest(
    val productId: String,
    val investmentAccountNumber: String
)
