/*
 * Choices offered in the investment frequency dialog: fortnightly or monthly.
 */
package com.fenletra.netbank.ui.investmenttrading.model

enum class InvestmentFrequencyDialogActionType {
    FORTNIGHTLY,
    MONTHLY
}
