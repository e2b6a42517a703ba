/*
 * Checks ValueValidatorAccountNumber: thirteen digits pass. Empty input, a non-alphanumeric
 * character such as a hyphen, and fourteen characters each map to their own error string resource.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import com.fenletra.honeycomb.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ValueValidatorAccountNumberTest {

    @Test
    fun accountNumberTakesUpToThirteenLettersOrDigits() {
        assertEquals(ValueValidation.Success, ValueValidatorAccountNumber.validate("1234567890123"))
        assertEquals(ValueValidation.Error(R.string.validation_account_number_reason_empty), ValueValidatorAccountNumber.validate(""))
        // The hyphen is rejected even though the string is within the length limit.
        assertEquals(ValueValidation.Error(R.string.validation_account_number_reason_invalid_characters), ValueValidatorAccountNumber.validate("1234-5678"))
        assertEquals(ValueValidation.Error(R.string.validation_account_number_reason_maximum_characters), ValueValidatorAccountNumber.validate("12345678901234"))
    }
}
