/*
 * Holds one month's spend figures, deriving its month and English month names from the title.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker

import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

data class SpendTrackerMonthlyFootPrint(
    val title: String,
    val totalSpendBar: Double,
    val totalSpendAmount: Double,
) {
    /**
     * title must be an ISO local date, or construction throws DateTimeParseException.
     */
    val month: Month = LocalDate.parse(title).month

    val monthLabel by lazy {
        month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
    }

    val monthLabelFull by lazy {
        month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
    }
}
