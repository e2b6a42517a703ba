/*
 * Holds three private string constants, each valued the same as its own name.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view

private const val LAST_ITEM_INDEX: String =
    "LAST_ITEM_INDEX"

private const val POSITION: String =
    "POSITION"

private const val SUMMARY_ITEM: String =
    "SUMMARY_ITEM"
