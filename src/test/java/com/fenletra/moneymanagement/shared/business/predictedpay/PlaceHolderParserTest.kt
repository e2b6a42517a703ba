/*
 * Tests String.parseDate, which replaces "{{date}}" in the receiver with a template whose "${...}"
 * part is a date pattern applied to an ISO offset date-time, and getOrdinal, which adds an English
 * suffix to a day number. Each test pins the default locale to UK first and restores it
 * afterwards, so the month abbreviation the pattern gives ("Nov") does not depend on the JVM's
 * locale.
 */
package com.fenletra.moneymanagement.shared.business.predictedpay

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

/**
 * The predicted-pay copy's "{{date}}" placeholder: a "${pattern}" template formats the reset date,
 * "{{day}}" gives its ordinal day (see PredictedPayBannerContentMapperTest), anything else goes in as written.
 */
class PlaceHolderParserTest {

    /**
     * The expected "2 Nov" is the local date in the +11:00 offset; the same instant in UTC falls
     * on 1 Nov.
     */
    private val resetDate = "2024-11-02T00:00:00+11:00"
    /**
     * Set only in setUp, which is why it is lateinit, and read back by tearDown.
     */
    private lateinit var savedLocale: Locale

    @Before
    fun setUp() {
        savedLocale = Locale.getDefault()
        Locale.setDefault(Locale.UK)
    }

    @After
    fun tearDown() = Locale.setDefault(savedLocale)

    @Test
    fun `a date pattern in the template formats the reset date`() {
        assertEquals("Resets on 2 Nov", "Resets {{date}}".parseDate(resetDate, "on \${d MMM}"))
    }

    @Test
    fun `an unreadable reset date leaves the template as written`() {
        // "next week" cannot be read as a date, so the pattern stays unformatted, but "{{date}}"
        // is still replaced by the template text.
        assertEquals("Resets on \${d MMM}", "Resets {{date}}".parseDate("next week", "on \${d MMM}"))
    }

    @Test
    fun `a template without pattern or day goes in as written`() {
        assertEquals("Resets soon", "Resets {{date}}".parseDate(resetDate, "soon"))
    }

    @Test
    fun `copy without a date placeholder is unchanged`() {
        assertEquals("Resets monthly", "Resets monthly".parseDate(resetDate, "on \${d MMM}"))
    }

    @Test
    fun `eleven to thirteen take th by their last two digits`() {
        // 111 ends in 11, so it takes "th" like 11 to 13 do, not "st".
        assertEquals(listOf("11th", "12th", "13th", "111th"), listOf(11, 12, 13, 111).map(::getOrdinal))
    }

    @Test
    fun `other days end by their last digit`() {
        // 103 ends in 3 outside 11 to 13, so it takes "rd"; 24 falls through to "th".
        assertEquals(listOf("1st", "22nd", "103rd", "24th"), listOf(1, 22, 103, 24).map(::getOrdinal))
    }
}
