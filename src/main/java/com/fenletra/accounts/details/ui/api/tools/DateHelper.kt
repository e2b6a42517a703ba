/*
 * Counts calendar-day boundaries between two instants in the default time zone, ignoring the time
 * of day; for example, 23:00 today to 01:00 tomorrow gives 1.
 */
package com.fenletra.accounts.details.ui.api.tools

import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlin.math.min

object DateHelper {

    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    fun getDaysDifference(date1: Date, date2: Date): Int {
        val cal1 = Calendar.getInstance()
        cal1.timeInMillis = max(date1.time, date2.time)

        val cal2 = Calendar.getInstance()
        cal2.timeInMillis = min(date1.time, date2.time)

        var diffDays = 0
        // Moves the earlier calendar forward one day at a time until its day-of-year and year
        // match the later one, so the loop runs once per day of the gap.
        while (!isSameDay(cal2, cal1)) {
            cal2.add(Calendar.DAY_OF_MONTH, 1)
            diffDays++
        }
        // The sign gives the direction: date1 of 10 Mar 09:00 and date2 of 8 Mar 20:00 take two
        // steps and return -2, because date2 is not after date1.
        return if (date2.after(date1)) diffDays else -diffDays
    }

}
