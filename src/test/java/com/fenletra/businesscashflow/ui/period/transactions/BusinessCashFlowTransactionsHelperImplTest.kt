/*
 * Checks the helper's date text and day counts using a fixed date provider set to 10:00 on 15
 * March 2024 in Sydney time.
 */
package com.fenletra.businesscashflow.ui.period.transactions

import com.fenletra.netbank.core.device.datetime.DateProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

class BusinessCashFlowTransactionsHelperImplTest {

    private val sydney = ZoneId.of("Australia/Sydney")
    private val now = ZonedDateTime.of(2024, 3, 15, 10, 0, 0, 0, sydney)
    private val helper = BusinessCashFlowTransactionsHelperImpl(object : DateProvider {
        override val currentDateTime = now
        override fun getCurrentTimezone(): ZoneId = sydney
        override fun getCurrentDate(): LocalDate = now.toLocalDate()
    })

    @Test
    fun datesWithinThirtyDaysLeaveOutTheYear() {
        // 29 and 30 days back, 15 Feb and 14 Feb, leave out the year, but 31 days back, 13 Feb,
        // includes it. The cutoff is therefore inclusive at thirty days.
        assertEquals("Thu 14 Mar", helper.getDateHeadingText(now.minusDays(1)))
        assertEquals("Thu 15 Feb", helper.getDateHeadingText(now.minusDays(29)))
        assertEquals("Wed 14 Feb", helper.getDateHeadingText(now.minusDays(30)))
        assertEquals("Tue 13 Feb 2024", helper.getDateHeadingText(now.minusDays(31)))
        // The transaction label has the same short shape, with no year at ten days back.
        assertEquals("Tue 05 Mar", helper.getTransactionDateLabel(now.minusDays(10)))
        // 61 days back is 14 January. The content description spells out the day and month names
        // and always includes the year here.
        assertEquals("Sunday 14 January 2024", helper.getTransactionDateContentDescription(now.minusDays(61)))
    }

    @Test
    fun daysAreCountedBetweenSydneyMidnights() {
        // 14:30 UTC on the 14th is 01:30 on the 15th in Sydney: today, not yesterday.
        assertEquals(0, helper.getDaysAgo(ZonedDateTime.of(2024, 3, 14, 14, 30, 0, 0, ZoneId.of("UTC"))))
        // 23:59 on the 14th in Sydney counts as one day ago, even though it is only about ten
        // hours before `now`.
        assertEquals(1, helper.getDaysAgo(ZonedDateTime.of(2024, 3, 14, 23, 59, 0, 0, sydney)))
    }

    @Test
    fun pendingStatusIgnoresCaseAndPeriodTitlesShowTheEndYearOnce() {
        assertTrue(helper.getIsPending("PENDING"))
        assertEquals(false, helper.getIsPending("posted"))
        // The range crosses a year end, yet the year appears only once, after the end date.
        assertEquals(
            "3 December - 2 January 2025",
            helper.getMonthlyPeriodContentDescription(LocalDate.of(2024, 12, 3), LocalDate.of(2025, 1, 2))
        )
    }
}
