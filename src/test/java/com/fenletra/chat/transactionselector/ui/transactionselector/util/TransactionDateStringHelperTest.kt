/*
 * Checks TransactionDateStringHelper's labels and headers for transaction times measured against
 * the current date. daysAgo turns a day offset into epoch milliseconds at noon local time.
 * Expected strings are built from the same resources and date patterns, so the tests follow the
 * device locale and time zone. Thirty days is the boundary: labels stop after it and headers gain
 * a year past it.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.util

import com.fenletra.netbank.ui.transactionselector.TransactionSelectorResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class TransactionDateStringHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    // Noon of a day some days back, so the day count is stable through the day.
    private fun daysAgo(days: Long): Long =
        LocalDate.now().minusDays(days).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Resolves a string resource with its format arguments, so expected text follows whatever the
     * resource holds.
     */
    private fun str(id: Int, vararg args: Any) = context.getString(id, *args)

    @Test
    fun labelGoesTodayYesterdayDaysAgoThenNone() {
        // The current time gives "today" and 1 day gives "yesterday". 5 and 30 days give the "days
        // ago" text with the count passed as a string, and 31 days gives null.
        assertEquals(str(TransactionSelectorResources.string.transaction_today), TransactionDateStringHelper.getDateLabel(System.currentTimeMillis(), context))
        assertEquals(str(TransactionSelectorResources.string.transaction_yesterday), TransactionDateStringHelper.getDateLabel(daysAgo(1), context))
        assertEquals(str(TransactionSelectorResources.string.transaction_days_ago, "5"), TransactionDateStringHelper.getDateLabel(daysAgo(5), context))
        assertEquals(str(TransactionSelectorResources.string.transaction_days_ago, "30"), TransactionDateStringHelper.getDateLabel(daysAgo(30), context))
        assertNull(TransactionDateStringHelper.getDateLabel(daysAgo(31), context))
    }

    @Test
    fun headerAddsYearOnlyPastThirtyDays() {
        val recent = LocalDate.now().minusDays(30)
        val old = LocalDate.now().minusDays(31)
        // At 30 days the header has weekday, day and month. At 31 days the same pattern gains the
        // year.
        assertEquals(recent.format(DateTimeFormatter.ofPattern("EEE dd MMM")), TransactionDateStringHelper.getDateHeader(daysAgo(30)))
        assertEquals(old.format(DateTimeFormatter.ofPattern("EEE dd MMM yyyy")), TransactionDateStringHelper.getDateHeader(daysAgo(31)))
    }
}
