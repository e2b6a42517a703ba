/*
 * Checks ValueValidatorBsb: exactly six digits pass, and each failing case maps to its own error
 * string resource.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ValueValidatorBsbTest {

    @Test
    fun bsbNeedsExactlySixDigitsAndChecksCharactersBeforeLength() {
        assertEquals(ValueValidation.Success, ValueValidatorBsb.validate("062000"))
        // A single space counts as empty, so blank input is caught, not only zero-length input.
        assertEquals(ValueValidation.Error(R.string.validation_bsb_reason_empty), ValueValidatorBsb.validate(" "))
        // 12a is also too short, yet the character error is expected, so characters are checked
        // before length.
        assertEquals(ValueValidation.Error(R.string.validation_bsb_reason_invalid_characters), ValueValidatorBsb.validate("12a"))
        assertEquals(ValueValidation.Error(R.string.validation_bsb_reason_minimum_characters), ValueValidatorBsb.validate("12345"))
        assertEquals(ValueValidation.Error(R.string.validation_bsb_reason_maximum_characters), ValueValidatorBsb.validate("1234567"))
    }
}
