/*
 * Checks DateUtils' reading of signed time-zone offsets and its count of days between two ISO
 * dates.
 */
package com.fenletra.core.dateutils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateUtilsTest {

    @Test
    fun aTimeZoneOffsetIsReadWithOrWithoutItsColon() {
        // "+10:30" gives 10.5 hours, which is 37,800,000 ms. "-0530" without a colon gives minus
        // 5.5 hours, and "-1" gives minus one hour.
        assertEquals(37_800_000, DateUtils.parseTimeZone("GMT+10:30").rawOffset)
        assertEquals(-19_800_000, DateUtils.parseTimeZone("UTC-0530").rawOffset)
        assertEquals(-3_600_000, DateUtils.parseTimeZone("GMT-1").rawOffset)
    }

    @Test
    fun aTimeZoneWithoutASignedOffsetIsNotRead() {
        // A missing sign and offset, or non-digit offset text, gives null.
        assertNull(DateUtils.parseTimeZone("GMT"))
        assertNull(DateUtils.parseTimeZone("GMT+xx"))
    }

    @Test
    fun dueDaysCountFromTheEndDateAndAreNeverNegative() {
        // 10 June minus 1 June is 9 days. Reversing the dates gives 0, and an unreadable first
        // date also gives 0.
        assertEquals(9L, DateUtils.calculateDueDays("2024-06-10", "2024-06-01"))
        assertEquals(0L, DateUtils.calculateDueDays("2024-06-01", "2024-06-10"))
        assertEquals(0L, DateUtils.calculateDueDays("10/06/2024", "2024-06-01"))
    }
}
