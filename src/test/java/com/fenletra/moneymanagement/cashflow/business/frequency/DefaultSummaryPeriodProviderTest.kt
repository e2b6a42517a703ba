/*
 * Checks that the summary period runs from the first day of the month one year back up to today,
 * with today taken as the Sydney date. The at helper builds a DateProvider fixed at a parsed
 * instant. Both CalendarMonthly and Custom() frequencies are expected to follow this rule.
 */
package com.fenletra.moneymanagement.cashflow.business.frequency

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.netbank.core.device.datetime.DateProvider
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultSummaryPeriodProviderTest {

    /**
     * An instant ending in Z parses with the UTC offset, so the timezone and current date this
     * provider gives are the UTC ones.
     */
    private fun at(instant: String) = object : DateProvider {
        override val currentDateTime: ZonedDateTime = ZonedDateTime.parse(instant)
        override fun getCurrentTimezone(): ZoneId = currentDateTime.zone
        override fun getCurrentDate(): LocalDate = currentDateTime.toLocalDate()
    }

    @Test
    fun theSummaryRunsFromTheStartOfTheMonthAYearBackToToday() {
        // 02:00 UTC on 17 May is midday in Sydney on the same day, so today is 17 May 2024 and the
        // period starts on 1 May 2023.
        val period = DefaultSummaryPeriodProvider(at("2024-05-17T02:00Z")).getSummaryPeriod(SummaryFrequency.CalendarMonthly)

        assertEquals(LocalDate.of(2023, 5, 1), period.fromDate)
        assertEquals(LocalDate.of(2024, 5, 17), period.toDate)
    }

    @Test
    fun todayIsTheSydneyDateWhateverTheDeviceZone() {
        // 31 May 15:00 UTC is already 1 June in Sydney, so the year back starts in June too.
        val period = DefaultSummaryPeriodProvider(at("2024-05-31T15:00Z")).getSummaryPeriod(SummaryFrequency.Custom())

        assertEquals(LocalDate.of(2023, 6, 1), period.fromDate)
        // getCurrentDate here gives 31 May, so this result shows the date is not the provider's
        // UTC date.
        assertEquals(LocalDate.of(2024, 6, 1), period.toDate)
    }
}
