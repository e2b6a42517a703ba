/*
 * Pairs a period's UI content with its index, compared by value equality.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract

import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodDataUiContent

data class SelectedPeriodData(
    val index: Int,
    val periodContent: PeriodDataUiContent
)
