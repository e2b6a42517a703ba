/*
 * These tests check the isExpired and expiredDays extensions on TimeFrameDto, which parse endDate
 * as an ISO date and compare it with a given start date. They also cover what each extension
 * returns when endDate is missing or does not parse.
 */
package com.fenletra.business.savingsgoal.model

import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class TimeFrameUtilsTest {

    private val start = LocalDate.of(2024, 3, 5)

    /**
     * Only endDate matters here; type is "date" and the other fields are null.
     */
    private fun timeFrame(endDate: String?) = TimeFrameDto(type = "date", endDate = endDate, years = null, months = null)

    @Test
    fun endDateBeforeStartIsExpiredButTheSameDayIsNot() {
        // Expiry is strict: 4 March before a 5 March start is expired, while the same day is not.
        // The !! is needed because the result is a nullable Boolean.
        assertTrue(timeFrame("2024-03-04").isExpired(start)!!)
        assertFalse(timeFrame("2024-03-05").isExpired(start)!!)
    }

    @Test
    fun missingOrUnparsableEndDateIsUnknown() {
        assertNull(timeFrame(null).isExpired(start))
        // A null date, or one in a non-ISO form such as "05/03/2024", gives null rather than
        // false.
        assertNull(timeFrame("05/03/2024").isExpired(start))
    }

    @Test
    fun expiredDaysCountsFromEndDateUpToStart() {
        // From 2 March up to 5 March is 3 days.
        assertEquals(3L, timeFrame("2024-03-02").expiredDays(start))
    }

    @Test
    fun expiredDaysOfAnUnparsableEndDateIsZero() {
        // Unlike isExpired, a date that does not parse gives 0 here, not null.
        assertEquals(0L, timeFrame("soon").expiredDays(start))
    }
}
