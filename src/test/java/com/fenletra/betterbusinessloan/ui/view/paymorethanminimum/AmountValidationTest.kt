/*
 * Pins down AmountValidation's three jobs: ranking a typed repayment against the minimum and
 * current amounts, trimming keyboard input to an acceptable amount, and formatting the amount for
 * submission.
 */
package com.fenletra.betterbusinessloan.ui.view.paymorethanminimum

import com.fenletra.betterbusinessloan.ui.enums.RepaymentValidationResultKey
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountValidationTest {

    @Test
    fun aNewRepaymentMustBeEnteredDifferFromTheCurrentAndReachTheMinimum() {
        // Arguments are the entry, the minimum and the current amount; a rejected entry returns a
        // RepaymentValidationResultKey while an accepted one returns true, so callers must handle
        // both types.
        assertEquals(RepaymentValidationResultKey.EMPTY_INPUT, AmountValidation.validateAmount("", "50", "100"))
        assertEquals(RepaymentValidationResultKey.EMPTY_INPUT, AmountValidation.validateAmount(null, "50", "100"))
        // The comparison is numeric: 100.00 equals the current 100 even though the text differs.
        assertEquals(RepaymentValidationResultKey.EQUAL_TO_CURRENT, AmountValidation.validateAmount("100.00", "50", "100"))
        assertEquals(RepaymentValidationResultKey.LESS_THAN_MINIMUM, AmountValidation.validateAmount("49.99", "50", "100"))
        assertEquals(true, AmountValidation.validateAmount("50", "50", "100"))
        assertEquals(true, AmountValidation.validateAmount("150.5", "50", "100"))
    }

    @Test
    fun keyboardInputKeepsTheLastAcceptedAmountWhenATypedCharacterBreaksIt() {
        assertEquals("12.34", AmountValidation.validateKeyBoardInput("12.34"))
        // At most two decimals and one point are kept, and a non-digit other than the point is
        // refused; each of these inputs gives 12.34.
        assertEquals("12.34", AmountValidation.validateKeyBoardInput("12.345"))
        assertEquals("12.34", AmountValidation.validateKeyBoardInput("12.3.4"))
        assertEquals("12.34", AmountValidation.validateKeyBoardInput("1-2.34"))
        // A leading point is refused, so input that starts with a point gives empty text.
        assertEquals("", AmountValidation.validateKeyBoardInput("."))
        assertEquals("", AmountValidation.validateKeyBoardInput(".5"))
        val twentyDigits = "12345678901234567890"
        assertEquals(twentyDigits, AmountValidation.validateKeyBoardInput(twentyDigits))
        // The integer part is capped at twenty digits: a twenty-first digit is dropped, but a
        // trailing point after twenty digits is still accepted.
        assertEquals(twentyDigits, AmountValidation.validateKeyBoardInput(twentyDigits + "1"))
        assertEquals("$twentyDigits.", AmountValidation.validateKeyBoardInput("$twentyDigits."))
    }

    @Test
    fun submittedAmountHasTwoDecimalsWithoutGroupingAndBadTextBecomesZero() {
        // False turns grouping separators off; leaving the flag out gives comma grouping, as in
        // 1,234.50, and text that is not a number formats as 0.00.
        assertEquals("1234.50", AmountValidation.addFormats("1234.5", false))
        assertEquals("0.00", AmountValidation.addFormats("", false))
        assertEquals("0.00", AmountValidation.addFormats("12a", true))
        assertEquals("1,234.50", AmountValidation.addFormats("1234.5"))
    }
}
