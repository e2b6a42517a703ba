/*
 * Checks the text FrequencyFormatter gives for a payment frequency, both with
 * PaymentMandatesContent and without it. When content is given, its labels and format strings are
 * used; when it is null, built-in English wording is used. The content helper sets only the
 * frequency map and the details-frequency section, so each test supplies just the parts the
 * formatter reads. The integer helpers for hours and ordinals are checked alongside the backup
 * format.
 */
package com.fenletra.paymentmandates.business.utils

import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent.DetailsFrequencyContent
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import org.junit.Assert.assertEquals
import org.junit.Test

class FrequencyFormatterTest {

    private val formatter = FrequencyFormatter(ContentPlaceholdersManager())

    /**
     * Arguments are positional, so this helper depends on the constructor's parameter order.
     * frequency is the eleventh argument and detailsFrequency the thirteenth, and every other
     * argument is null.
     */
    private fun content(
        detailsFrequency: DetailsFrequencyContent?,
        frequency: Map<String, String>? = null,
    ) = PaymentMandatesContent(
        null, null, null, null, null, null, null, null, null, null,
        frequency, null, detailsFrequency, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null
    )

    @Test
    fun oneAdhocPaymentOnOneDayReadsTheContentsOneOffLabel() {
        // The call passes Adhoc, a count of 1, no point in time and equal start and end dates. The
        // expected text is the first field of DetailsFrequencyContent.
        val withContent = content(DetailsFrequencyContent("Once only", null, null))

        assertEquals(
            "Once only",
            formatter.frequencyToDisplayFrequency("Adhoc", 1, null, "2024-01-01", "2024-01-01", withContent)
        )
        // Without content the built-in label is shown.
        assertEquals(
            "One off",
            formatter.frequencyToDisplayFrequency("Adhoc", 1, null, "2024-01-01", "2024-01-01", null)
        )
    }

    @Test
    fun countPerPeriodFillsTheContentFormatWithTheContentFrequencyLabel() {
        // The backslashes stop Kotlin from interpolating the string, so the format keeps its
        // literal ${frequency} and ${countPerPeriod} placeholders. Weekly becomes Every week
        // through the frequency map, and 3 fills the count.
        val withContent = content(
            DetailsFrequencyContent(null, "\${frequency}, up to \${countPerPeriod} payments", null),
            frequency = mapOf("Weekly" to "Every week")
        )

        assertEquals(
            "Every week, up to 3 payments",
            formatter.frequencyToDisplayFrequency("Weekly", 3, null, "2024-01-01", "2024-06-01", withContent)
        )
        // With null content the built-in form is the frequency name followed by the count and the
        // word payments.
        assertEquals(
            "Weekly 3 payments",
            formatter.frequencyToDisplayFrequency("Weekly", 3, null, "2024-01-01", "2024-06-01", null)
        )
    }

    @Test
    fun pointInTimeWithoutContentUsesTheBackupFormat() {
        // A point in time of 22 with no content is turned into an ordinal and added after the
        // frequency name.
        assertEquals(
            "Monthly on the 22nd",
            formatter.frequencyToDisplayFrequency("Monthly", null, 22, null, null, null)
        )
        // 15 becomes 3 PM on a 12-hour clock, and 12 takes th rather than nd, unlike 22.
        assertEquals("3 PM", formatter.integerToHourlyTime(15))
        assertEquals("12th", formatter.integerToOrdinal(12))
    }
}
