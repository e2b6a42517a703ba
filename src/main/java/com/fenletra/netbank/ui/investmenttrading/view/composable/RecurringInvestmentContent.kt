/*
 * Groups a switch label with frequency and start options.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

data class RecurringInvestmentContent(
    val switchTitle: String,
    val frequency: InvestmentOptions,
    val start: InvestmentOptions,
)
