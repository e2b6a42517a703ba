/*
 * Exercises the review-field Validator rules: the Medicare weighted checksum, expiry bounds read
 * from ISO dates, and lists of rule-to-message pairs. The validate extension on such a list
 * returns the first failing rule's message, or null when every rule passes.
 */
package com.fenletra.netbank.idv.business.model.review

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The checks on identity-document fields the customer reviews after the scan. */
class ValidatorTest {

    @Test
    fun aMedicareNumberMustCarryItsWeightedChecksumInTheNinthDigit() {
        // 2*1 + 1*3 + 2*7 + 3*9 + 4*1 + 5*3 + 6*7 + 7*9 = 170, and 170 % 10 = 0
        assertTrue(Validator.MedicareChecksum.matches("2123456701"))
        // The first eight digits are the same, but the ninth is 1 where the weighted sum 170
        // requires 0.
        assertFalse(Validator.MedicareChecksum.matches("2123456711"))
    }

    @Test
    fun aMedicareNumberShorterThanNineDigitsFails() {
        // With only eight digits there is no ninth digit to compare, and the check returns false
        // rather than throwing.
        assertFalse(Validator.MedicareChecksum.matches("21234567"))
    }

    @Test
    fun expiryBoundsIncludeTheirOwnDayAndRejectUnreadableDates() {
        val day = LocalDate.of(2030, 6, 15)
        assertTrue(Validator.MinExpiry(day).matches("2030-06-15"))
        assertFalse(Validator.MinExpiry(day).matches("2030-06-14"))
        assertTrue(Validator.MaxExpiry(day).matches("2030-06-15"))
        assertFalse(Validator.MaxExpiry(day).matches("2030-06-16"))
        // The bound's own day, written day-first, cannot be read as an ISO date and so fails the
        // check.
        assertFalse(Validator.MinExpiry(day).matches("15/06/2030"))
    }

    @Test
    fun aFieldReportsTheMessageOfItsFirstFailingCheck() {
        val licence = listOf(
            Validator.NonEmpty to "required",
            Validator.Regex("[A-Z0-9]+") to "invalid",
            Validator.MinLength(4) to "length",
            Validator.MaxLength(6) to "length",
        )
        // A single space fails NonEmpty, so blank input counts as empty.
        assertEquals("required", licence.validate(" "))
        // "ab1" also breaks MinLength(4), but the pattern rule comes earlier in the list, so its
        // message is the one returned.
        assertEquals("invalid", licence.validate("ab1"))
        assertEquals("length", licence.validate("AB1"))
        assertEquals("length", licence.validate("AB12345"))
        // Five characters pass all four rules, and a value that passes yields null instead of a
        // message.
        assertNull(licence.validate("AB123"))
    }
}
