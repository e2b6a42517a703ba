/*
 * Counts whole days between two dates, negative when the end precedes the start.
 */
package com.fenletra.surepay.business.utils

import java.time.LocalDate
import java.time.temporal.ChronoUnit

internal class SurepayUtils {
    fun daysBetween(startDate: LocalDate, endDate: LocalDate): Long {
        return ChronoUnit.DAYS.between(startDate, endDate)
    }
}
