/*
 * Checks RegularInvestmentHelper's schedule dates: lists of weekdays in ISO form that skip
 * weekends, and parsing the monthly and fortnightly selection labels back into a day number and a
 * LocalDate.
 */
package com.fenletra.netbank.ui.investmenttrading.util

import java.time.LocalDate
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The regular-investment schedule dates the order pad offers and reads back. */
class RegularInvestmentHelperTest {

    private val helper = RegularInvestmentHelper()

    @Test
    fun `a Saturday in the range moves on to the Monday`() {
        val friday = GregorianCalendar(2019, Calendar.AUGUST, 16)
        // The start day 16 Aug 2019 is a Friday; a count of 2 gives three dates, the start plus
        // two further weekdays, so Saturday and Sunday are skipped and Monday 19 and Tuesday 20
        // follow.
        assertEquals(listOf("2019-08-16", "2019-08-19", "2019-08-20"), helper.getNextWeekdaysInIsoFormat(2, friday))
    }

    @Test
    fun `a Sunday start moves one day to the Monday`() {
        val sunday = GregorianCalendar(2019, Calendar.AUGUST, 18)
        // With a count of 0, the Sunday start alone yields only the following Monday.
        assertEquals(listOf("2019-08-19"), helper.getNextWeekdaysInIsoFormat(0, sunday))
    }

    @Test
    fun `the monthly selection keeps only its digits`() {
        // The ordinal suffix is dropped and only the digits are read.
        assertEquals(31, helper.getDayOfMonthFromMonthlySelection("31st"))
    }

    @Test
    fun `the fortnightly selection parses the English display date`() {
        // The label is a day name, day, short month and year in English.
        assertEquals(LocalDate.of(2019, 8, 18), helper.getLocalDateFromFortnightlySelection("Sun 18 Aug 2019"))
    }
}
