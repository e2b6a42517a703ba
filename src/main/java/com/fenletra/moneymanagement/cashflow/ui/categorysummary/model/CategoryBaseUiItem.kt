/*
 * Marker type shared by category summary rows, so one list can mix headers and empty states.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

interface CategoryBaseUiItem
