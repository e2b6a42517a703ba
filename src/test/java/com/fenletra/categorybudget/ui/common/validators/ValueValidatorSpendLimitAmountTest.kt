/*
 * Checks the spend limit amount validator. "1" passes. An empty string, a decimal, and zero each
 * fail with their own error message, so a limit must be a whole number of at least one.
 */
package com.fenletra.categorybudget.ui.common.validators

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import org.junit.Assert.assertEquals
import org.junit.Test

class ValueValidatorSpendLimitAmountTest {

    @Test
    fun aLimitIsAWholeAmountOfAtLeastOne() {
        assertEquals(ValueValidation.Success, ValueValidatorSpendLimitAmount.validate("1"))
        assertEquals(ValueValidation.Error(R.string.validation_amount_reason_empty), ValueValidatorSpendLimitAmount.validate(""))
        // "12.5" is refused for its characters, not its size, so any decimal point makes a limit
        // invalid before the minimum is checked.
        assertEquals(ValueValidation.Error(R.string.validation_amount_reason_invalid_characters), ValueValidatorSpendLimitAmount.validate("12.5"))
        assertEquals(ValueValidation.Error(R.string.validation_amount_reason_below_minimum), ValueValidatorSpendLimitAmount.validate("0"))
    }
}
