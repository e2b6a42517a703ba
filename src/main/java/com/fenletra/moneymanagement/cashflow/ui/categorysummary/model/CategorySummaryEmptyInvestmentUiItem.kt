/*
 * Stateless singleton row marking an empty investment category summary.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

object CategorySummaryEmptyInvestmentUiItem : CategoryBaseUiItem
