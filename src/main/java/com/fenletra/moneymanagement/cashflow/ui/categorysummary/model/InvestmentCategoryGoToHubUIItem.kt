/*
 * Stateless singleton CategoryBaseUiItem that is not a CategorySummaryUiItem.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

internal data object InvestmentCategoryGoToHubUIItem : CategoryBaseUiItem
