/*
 * Checks DateFormatter's conversions between ISO text, timestamps and display strings. It also
 * checks the fallback each method gives for unreadable text and the lower-casing of AM and PM.
 */
package com.fenletra.core.dateutils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class DateFormatterTest {

    @Test
    fun isoTextIsReadAsSydneyTimeWhateverTheDevice() {
        // 11:00 in Sydney daylight time (+11) is midnight UTC.
        assertEquals(1577836800000L, DateFormatter.fromIsoDateStringtoTimestamp("2020-01-01T11:00:00"))
        // 23:30 on 5 March gives "05/03/2020"; the date part is kept as written.
        assertEquals("05/03/2020", DateFormatter.toAusDateFromIsoDate("2020-03-05T23:30:00"))
        // The same midnight-UTC instant is shown as "1 Jan".
        assertEquals("1 Jan", DateFormatter.toDisplayString(Date(1577836800000L)))
    }

    @Test
    fun unreadableTextGivesItsFallbackValue() {
        // The fallbacks are 0L, null and an empty string. toGenericDateMonthFormat pads "5/3/2020"
        // to two-digit day and month.
        assertEquals(0L, DateFormatter.fromIsoDateStringtoTimestamp("01/01/2020"))
        assertNull(DateFormatter.toAusDateFromIsoDate("yesterday"))
        assertEquals("", DateFormatter.toDisplayString("2020/01/01"))
        assertEquals("05/03/2020", DateFormatter.toGenericDateMonthFormat("5/3/2020"))
    }

    @Test
    fun timesUseLowerCaseAmPmAndNoDateGivesNothing() {
        assertEquals("10:30am and 4:05pm", DateFormatter.formatAmPm("10:30 AM and 4:05 PM"))
        // A null time gives an empty string.
        assertEquals("", DateFormatter.toTimestampAmPm(null))
    }
}
