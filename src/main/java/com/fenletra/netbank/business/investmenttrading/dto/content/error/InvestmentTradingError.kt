/*
 * Immutable text content for one error message; the description and contact information may be
 * null.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content.error

data class InvestmentTradingError(
    val title: String,
    val description: String?,
    val contactInformation: String?,
    val primaryButtonTitle: String,
)
