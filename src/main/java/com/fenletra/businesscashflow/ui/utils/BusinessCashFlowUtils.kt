package com.fenletra.businesscashflow.ui.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Helpers for displaying dates
 */
object BusinessCashFlowUtils {
    /**
     * Locale is fixed to US, so month names stay in English whatever the device locale is.
     */
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM").withLocale(Locale.US)

    /**
     * Gets the month name in format "January", "February", "March", etc. to indicate graph timeframe
     * @return String indicating the month (eg. "January")
     */
    fun getDisplayMonth(date: LocalDate): String {
        return date.format(dateTimeFormatter)
    }
}
