/*
 * Checks DateStringHelper.getDateLabel against the module's own string resources under Robolectric
 * with a plain Application. Because the header text depends on today's date, getDateHeader's
 * output is checked only by its shape, using a regex.
 */
package com.fenletra.universalsearch.ui.searchuplift.util

import android.app.Application
import com.fenletra.universalsearch.ui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Locale

/** Search results' date labels: today, yesterday, N days ago up to 30 days; older headers carry the year. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateStringHelperTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is created and restored after each test, since two tests
     * switch the default locale to UK.
     */
    private val savedLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(savedLocale)

    /**
     * Steps back whole calendar days from now, keeping the time of day, so every result is
     * relative to when the test runs.
     */
    private fun daysAgo(days: Int): Long =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -days) }.timeInMillis

    @Test
    fun `this moment is today`() {
        assertEquals(context.getString(R.string.search_transaction_today), DateStringHelper.getDateLabel(daysAgo(0), context))
    }

    @Test
    fun `one day back is yesterday`() {
        assertEquals(context.getString(R.string.search_transaction_yesterday), DateStringHelper.getDateLabel(daysAgo(1), context))
    }

    @Test
    fun `up to thirty days back counts the days`() {
        // 30 days is the last value that still gets a label, and the count is passed to the format
        // resource as the string "30".
        assertEquals(
            context.getString(R.string.search_transaction_days_ago, "30"),
            DateStringHelper.getDateLabel(daysAgo(30), context),
        )
    }

    @Test
    fun `older dates get no label and a header with the year`() {
        // The UK locale gives English abbreviations, so the \w{3} parts match weekday and month
        // names.
        Locale.setDefault(Locale.UK)
        // 31 days back is one past the last labelled day.
        val millis = daysAgo(31)
        assertNull(DateStringHelper.getDateLabel(millis, context))
        val year = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.YEAR)
        // Expected shape: a three-letter weekday, a two-digit day, a three-letter month, then the
        // year of that date.
        assertTrue(DateStringHelper.getDateHeader(millis)!!.matches(Regex("\\w{3} \\d{2} \\w{3} $year")))
    }

    @Test
    fun `recent headers leave the year out`() {
        Locale.setDefault(Locale.UK)
        assertTrue(DateStringHelper.getDateHeader(daysAgo(30))!!.matches(Regex("\\w{3} \\d{2} \\w{3}")))
    }
}
