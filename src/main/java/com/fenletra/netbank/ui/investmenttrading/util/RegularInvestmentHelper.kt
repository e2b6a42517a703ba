package com.fenletra.netbank.ui.investmenttrading.util

import com.fenletra.core.dateutils.DateUtils
import com.fenletra.honeycomb.common.format.DateFormat

import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Locale
import javax.inject.Inject

class RegularInvestmentHelper @Inject constructor() {

    /**
     * Retrieves the Day of Month from a string representing the date that was selected when setting up a Regular Investment Instruction.
     * This assumes the client will only pass in dates in the form of `d`, `dd`, `dS`, `ddS` (and other equivalents adding zeros)
     *
     * Example
     * 1 = 1st
     * 01 = 1st
     * 1st = 1st
     * 31st = 31st
     * 0 = 0th
     *
     * @param monthlySelectionDate the date string, `all but` digits will be removed before parsing it into an Int.
     *
     * @return the extracted day as an Int
     */
    fun getDayOfMonthFromMonthlySelection(monthlySelectionDate: String): Int {
        // Only digits are kept, so "31st" becomes 31. A string with no digits leaves an empty
        // string and toInt throws NumberFormatException.
        return buildString {
            monthlySelectionDate.forEach { char ->
                if (char.isDigit()) {
                    append(char)
                }
            }
        }.toInt()
    }

    /**
     * Parses a Fortnightly Regular Investment schedule date String (e.g. "Sun 18 Aug 2019")
     * into a [LocalDate].
     *
     * @param fortnightSelectionDate Fortnightly Regular Investment schedule date represented as a String (e.g. "Sun 18 Aug 2019")
     *
     * @return [LocalDate] the parsed date
     */
    @Throws(DateTimeException::class)
    fun getLocalDateFromFortnightlySelection(fortnightSelectionDate: String): LocalDate {
        // Locale.US fixes the English day and month names, so "Sun 18 Aug 2019" parses whatever
        // the device locale is.
        return LocalDate.parse(fortnightSelectionDate, DateTimeFormatter.ofPattern(DateFormat.EEE_dd_MMM_yyyy.pattern, Locale.US))
    }

    /**
     * Retrieves a List of consecutive weekdays in iso format starting from the [currentDate],
     * one entry for each value from 0 to [nextNumberOfDays] inclusive.
     *
     * Whenever the date falls on a weekend it is moved to the following Monday.
     *
     * @param nextNumberOfDays an int specifying the upper bound of the day range
     * @param currentDate the date to start getting the list from
     *
     * @return list of dates in String format
     */
    fun getNextWeekdaysInIsoFormat(nextNumberOfDays: Int, currentDate: Calendar): List<String> = mutableListOf<String>().apply {
        val range = 0..nextNumberOfDays

        range.forEach { _ ->

            when (currentDate[DAY_OF_WEEK]) {
                // A Saturday moves two days to reach Monday; a Sunday moves one.
                SATURDAY -> currentDate.add(DAY_OF_MONTH, 2)
                SUNDAY -> currentDate.add(DAY_OF_MONTH, 1)
                else -> null
            }

            add(DateUtils.toIsoCalendarDate(currentDate.time))
            // This mutates the caller's Calendar, so after the call it points one day past the
            // last listed date.
            currentDate.add(DAY_OF_MONTH, 1)
        }
    }
}
