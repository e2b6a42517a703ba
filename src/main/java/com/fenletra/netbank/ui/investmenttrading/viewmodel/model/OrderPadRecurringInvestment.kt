/*
 * A sealed pair of recurring-investment texts: toggle, frequency and start-date titles, or a
 * title, description and button title; an exhaustive when handles both.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

sealed interface OrderPadRecurringInvestment {
    data class OpenRecurringInvestmentContent(
        val toggleTitle: String,
        val frequencyTitle: String,
        val startDateTitle: String
    ): OrderPadRecurringInvestment

    data class ExistingRecurringInvestmentContent(
        val title: String,
        val description: String,
        val buttonTitle: String
    ): OrderPadRecurringInvestment
}
