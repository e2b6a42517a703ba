/*
 * Lists the three recurring investment states a ticker pricing rule can report.
 */
package com.fenletra.netbank.business.investmenttrading.dto

enum class RecurringInvestmentState {
    REGULAR_INVESTMENT_ENABLED,
    HAS_EXISTING_INVESTMENT,
    DISABLED
}
