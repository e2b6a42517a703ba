/*
 * Checks TextInputHelperSpendLimitAmount: which text counts as a valid spend limit and which
 * digits value keeps from it. A limit may have up to nine digits with separators ignored, may be
 * empty or null, and may not be a lone zero.
 */
package com.fenletra.categorybudget.ui.common.validators

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputValidatorSpendLimitAmountTest {

    private val validator = TextInputHelperSpendLimitAmount

    @Test
    fun aSpendLimitTakesUpToNineDigitsIgnoringSeparatorsButNotALoneZero() {
        // Empty text and null are both valid; 999,999,999 has nine digits and passes, while
        // 1,000,000,000 has ten and fails.
        assertTrue(validator.isValid(""))
        assertTrue(validator.isValid("999,999,999"))
        assertFalse(validator.isValid("1,000,000,000"))
        assertFalse(validator.isValid("0"))
        assertTrue(validator.isValid(null))
        // A decimal point cannot be typed, so limits are whole amounts.
        assertFalse(validator.isCharacterEditable('.'))
    }

    @Test
    fun valueKeepsTheDigitsOfAnAcceptedAmountAndDropsARejectedOne() {
        // value strips symbols and separators from an accepted amount, and gives "" for a rejected
        // one (a lone zero or ten digits) or for null.
        assertEquals("1250", validator.value("$1,250"))
        assertEquals("", validator.value("$0"))
        assertEquals("", validator.value("1234567890"))
        assertEquals("", validator.value(null))
    }
}
