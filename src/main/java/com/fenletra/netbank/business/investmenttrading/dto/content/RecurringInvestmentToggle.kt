/*
 * Carries the three display strings for a recurring investment toggle.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class RecurringInvestmentToggle(
    val toggleTitle: String,
    val frequencyTitle: String,
    val startDateTitle: String
)
