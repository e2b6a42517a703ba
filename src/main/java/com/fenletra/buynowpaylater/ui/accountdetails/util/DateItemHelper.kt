package com.fenletra.buynowpaylater.ui.accountdetails.util

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Helper for date calculations used by the account details screen.
 */
object DateItemHelper {

    /**
     * Get the difference between 2 [LocalDate] in days (int)
     */
    fun getLocalDateDifference(date1: LocalDate, date2: LocalDate) = ChronoUnit.DAYS.between(date1, date2).toInt()
}
