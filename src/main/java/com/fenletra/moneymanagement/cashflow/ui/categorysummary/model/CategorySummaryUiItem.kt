/*
 * Sealed marker under CategoryBaseUiItem, so every implementation must sit in this module and
 * package.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

sealed interface CategorySummaryUiItem : CategoryBaseUiItem
