/*
 * Holds four non-null strings; the generated equality compares all four fields together.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class RecurringInvestmentConfirmation(
    val title: String,
    val description: String,
    val confirmActionTitle: String,
    val cancelActionTitle: String
)
