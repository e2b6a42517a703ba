/*
 * Pairs a month's date with its display label and a query string pinned to day 1 of that month.
 */
package com.fenletra.accounts.details.ui.searchfilter

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import java.time.LocalDate

data class DateValue(val date: LocalDate) {
    val label: String
    val queryFormatDate: String

    init {
        label = date.toDateString(DateFormat.MMMM_yyyy)
        // A mid-month date still queries as the first of its month.
        queryFormatDate = date.withDayOfMonth(1).toDateString(DateFormat.yyyy_MM_dd)
    }
}
