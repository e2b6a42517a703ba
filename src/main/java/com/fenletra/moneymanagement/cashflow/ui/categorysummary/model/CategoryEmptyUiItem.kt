/*
 * Stateless singleton row for an empty category list, with one instance reused everywhere.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

object CategoryEmptyUiItem : CategoryBaseUiItem
