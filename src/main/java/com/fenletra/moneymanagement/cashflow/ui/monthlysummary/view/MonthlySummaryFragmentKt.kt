/*
 * Sentinel index of -1, which no valid list position can equal.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view

internal const val INVALID_ITEM: Int =
    -1
