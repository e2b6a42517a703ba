/*
 * Holds the title, message and two button labels for an end-date alert.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class RegularInvestmentEndDateAlert(
    val title: String,
    val message: String,
    val btnPositive: String,
    val btnNegative: String
)
