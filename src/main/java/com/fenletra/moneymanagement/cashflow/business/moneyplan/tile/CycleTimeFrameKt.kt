@file:JvmName("CycleTimeFrameKt")

package com.fenletra.moneymanagement.cashflow.business.moneyplan.tile

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

const val SYDNEY_TIMEZONE = "Australia/Sydney"

private const val CYCLE_DATE_SEPARATOR = " - "

private const val DAY_MONTH = "d MMM"

private const val END_DATE_TO_NEXT_RESET_DATE_OFFSET = 1

fun LocalDate.toDateString(dateFormat: String): String {
    return format(DateTimeFormatter.ofPattern(dateFormat, Locale.ENGLISH))
}

/**
 * Formats the cycle date range from a [CycleTimeFrame] for display in the UI.
 *
 * @return A formatted string representing the cycle date range (e.g., "1 - 31 Dec", "31 Dec - 31 Jan").
 */
fun CycleTimeFrame.getFormattedCycleTimeFrame(): String {
    val startDate = LocalDate.parse(startDate)
    val endDate = LocalDate.parse(endDate)
    // Only the month number is compared, so a start and end in the same month of different years
    // would still show the start as the day alone.
    val cycleStartDateDisplay = if (startDate.month.value == endDate.month.value) {
        startDate.dayOfMonth
    } else {
        startDate.toDateString(DAY_MONTH)
    }
    val cycleEndDateDisplay = endDate.toDateString(DAY_MONTH)
    return "$cycleStartDateDisplay$CYCLE_DATE_SEPARATOR$cycleEndDateDisplay"
}

/**
 * Calculates the number of days remaining until the next cycle reset date.
 * @return The number of days until the next reset date.
 */
fun CycleTimeFrame.calculateDaysLeftToNextResetDate(): Int = ZonedDateTime
    .now(ZoneId.of(SYDNEY_TIMEZONE))
    .toLocalDate()
    .until(LocalDate.parse(endDate), ChronoUnit.DAYS)
    .toInt() + END_DATE_TO_NEXT_RESET_DATE_OFFSET
