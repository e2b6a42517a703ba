/*
 * These tests check the due-date text that getBillDueDateString and getDueInDaysString build from
 * a signed day count. Expected values are read from the same string resources through the test
 * context, so the tests follow the resource wording rather than fixed text.
 */
package com.fenletra.billsense.ui.common.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.fenletra.billsense.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillsDateUtilsTest {

    /**
     * Robolectric's Application supplies both the resources and the context argument that the code
     * under test formats with.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Formats a resource with arguments, so expected strings hold numbers as text, for example
     * "2".
     */
    private fun s(id: Int, vararg values: Any) = context.getString(id, *values)

    @Test
    fun `due date label is empty when either the date or the day count is missing`() {
        // If either the day count or the date is null, the result is empty, whatever the other
        // value is.
        assertEquals("", getBillDueDateString(3, null, context))
        assertEquals("", getBillDueDateString(null, "2024-03-01", context))
    }

    @Test
    fun `two days or more overdue reads as days ago while one day reads as yesterday`() {
        // A count of -2 puts its absolute value "2" into the days-ago text, while -1 uses the
        // separate yesterday text, which takes no arguments.
        assertEquals(s(R.string.bill_hub_overdue_days_ago, "2"), getBillDueDateString(-2, "2024-03-01", context))
        assertEquals(s(R.string.bill_hub_due_yesterday), getBillDueDateString(-1, "2024-03-01", context))
    }

    @Test
    fun `seven days ahead is still a day count but eight days shows the date`() {
        // Seven is the last count shown as a day count. At 8 the label switches to a date form,
        // which is only checked to differ from the day-count text and to hold the month
        // abbreviation of "2024-03-09".
        assertEquals(s(R.string.bill_hub_in_amount_days, "7"), getBillDueDateString(7, "2024-03-08", context))
        val eight = getBillDueDateString(8, "2024-03-09", context)
        assertEquals(false, eight == s(R.string.bill_hub_in_amount_days, "8"))
        assertEquals(true, eight.contains("Mar"))
    }

    @Test
    fun `bill summary labels up to seven days inclusive while other screens label up to fourteen`() {
        // The day-count text is nested inside the predicted-due text. The summary format stops
        // after 7 and other screens stop after 14, and just past either limit the result is empty.
        assertEquals(s(R.string.bill_summary_predicted_due_days, s(R.string.bill_hub_in_amount_days, "7")), getDueInDaysString(7, context, isBillSummaryFormat = true))
        assertEquals("", getDueInDaysString(8, context, isBillSummaryFormat = true))
        assertEquals(s(R.string.bill_summary_predicted_due_days, s(R.string.bill_hub_in_amount_days, "14")), getDueInDaysString(14, context, isBillSummaryFormat = false))
        assertEquals("", getDueInDaysString(15, context, isBillSummaryFormat = false))
    }
}
