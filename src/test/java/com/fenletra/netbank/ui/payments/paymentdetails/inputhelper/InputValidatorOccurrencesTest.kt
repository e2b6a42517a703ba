/*
 * Exercises the occurrences validator through three calls: isValid on raw input, value for the
 * cleaned text kept in the field, and isCharacterEditable for a single typed character.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.inputhelper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The number of payments in a recurring schedule: 1 to 9999, digits only, no leading zero. */
class InputValidatorOccurrencesTest {

    @Test
    fun countsFromOneTo9999AreAcceptedWithNonDigitsStripped() {
        assertTrue(InputValidatorOccurrences.isValid("1"))
        assertTrue(InputValidatorOccurrences.isValid("9999"))
        // "1a2" is checked as "12"
        assertTrue(InputValidatorOccurrences.isValid("1a2"))
    }

    @Test
    fun aLeadingZeroIsRejected() {
        // "01" fails although "1" passes, so the check looks at the digits as typed rather than at
        // their numeric value.
        assertFalse(InputValidatorOccurrences.isValid("01"))
        assertFalse(InputValidatorOccurrences.isValid("0"))
    }

    @Test
    fun moreThanFourDigitsIsRejected() {
        assertFalse(InputValidatorOccurrences.isValid("12345"))
    }

    @Test
    fun theValueKeepsOnlyDigitsAndCollapsesAnInvalidCountToEmpty() {
        assertEquals("12", InputValidatorOccurrences.value("1-2"))
        // A lone zero is not a valid count, so value returns an empty string for it, just as it
        // does for null input.
        assertEquals("", InputValidatorOccurrences.value("0"))
        assertEquals("", InputValidatorOccurrences.value(null))
        assertFalse(InputValidatorOccurrences.isCharacterEditable('x'))
    }
}
