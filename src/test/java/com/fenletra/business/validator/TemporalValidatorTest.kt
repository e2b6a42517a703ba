/*
 * This test checks that LocalDateValidator.isAfter and isBefore are strict. A date equal to the
 * bound fails both, a day later passes isAfter, and a day earlier passes isBefore.
 */
package com.fenletra.business.validator

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class TemporalValidatorTest {

    private val today = LocalDate.of(2026, 12, 20)

    @Test
    fun aDateEqualToTheBoundIsNeitherAfterNorBeforeIt() {
        val after = LocalDateValidator.isAfter(today) { "not after" }
        val before = LocalDateValidator.isBefore(today) { "not before" }

        // On failure, Failed carries the text from the rule's lambda. On success, Success carries
        // the validated date.
        assertEquals(Failed<LocalDate, String>("not after"), after.validate(today))
        assertEquals(Failed<LocalDate, String>("not before"), before.validate(today))
        assertEquals(Success<LocalDate, String>(today.plusDays(1)), after.validate(today.plusDays(1)))
        assertEquals(Success<LocalDate, String>(today.minusDays(1)), before.validate(today.minusDays(1)))
    }
}
