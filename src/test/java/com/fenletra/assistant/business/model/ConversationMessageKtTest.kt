/*
 * Checks that DateRange.getYearRange covers every calendar year from the start year to the end
 * year inclusive, whatever the months and days, and that it is empty when the end year comes
 * before the start year.
 */
package com.fenletra.assistant.business.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class ConversationMessageKtTest {

    @Test
    fun yearRangeSpansStartToEndYearInclusive() {
        val range = DateRange(LocalDate.of(2022, 11, 3), LocalDate.of(2024, 2, 1)).getYearRange()

        assertEquals(listOf(2022, 2023, 2024), range.toList())
    }

    @Test
    fun yearRangeIsEmptyWhenEndYearIsBeforeStartYear() {
        val range = DateRange(LocalDate.of(2025, 1, 1), LocalDate.of(2023, 1, 1)).getYearRange()

        assertTrue(range.isEmpty())
    }
}
