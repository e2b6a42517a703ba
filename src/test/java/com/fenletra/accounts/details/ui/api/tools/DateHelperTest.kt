/*
 * Pins down DateHelper.getDaysDifference using dates built by at, checking that the hour of day
 * does not change the count.
 */
package com.fenletra.accounts.details.ui.api.tools

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** Days between two dates count calendar-day boundaries, signed by which date is later. */
class DateHelperTest {

    /**
     * clear() zeroes every field first, so minutes, seconds and milliseconds are 0. Months are
     * zero-based Calendar constants, and the default time zone is used.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }.time

    @Test
    fun `a late evening to the next early morning is one day, and the same date a year on is 365 days`() {
        // 23:00 to 01:00 the next day is two hours apart but counts as 1. From 10 January 2023 to
        // 10 January 2024 no 29 February is crossed, giving 365 even though fewer than 365×24
        // hours pass.
        assertEquals(1, DateHelper.getDaysDifference(at(2024, Calendar.MARCH, 4, 23), at(2024, Calendar.MARCH, 5, 1)))
        assertEquals(365, DateHelper.getDaysDifference(at(2023, Calendar.JANUARY, 10, 12), at(2024, Calendar.JANUARY, 10, 0)))
    }

    @Test
    fun `hours apart on the same day are no day`() {
        // Twenty-two hours within 4 March count as 0.
        assertEquals(0, DateHelper.getDaysDifference(at(2024, Calendar.MARCH, 4, 1), at(2024, Calendar.MARCH, 4, 23)))
    }

    @Test
    fun `a second date before the first gives a negative count`() {
        // 09:00 on 7 March back to 18:00 on 4 March is 2 days and 15 hours apart, but spans three
        // date boundaries, so the result is -3.
        assertEquals(-3, DateHelper.getDaysDifference(at(2024, Calendar.MARCH, 7, 9), at(2024, Calendar.MARCH, 4, 18)))
    }
}
