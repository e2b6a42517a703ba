/*
 * Checks the whole-dollar investment amount input: which keys and texts are accepted, how typed
 * text is reduced to digits and cut to length, and how the amount is shown while typing and once
 * editing is done.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TextInputHelperInvestmentAmountTest {

    /**
     * maxLength 5 limits how many digits are kept; precision 2 only affects the decimals in the
     * final formatted text.
     */
    private val helper = TextInputHelperInvestmentAmount(maxLength = 5, precision = 2)

    @Test
    fun onlyWholeDollarAmountsWithoutALeadingZeroAreAccepted() {
        assertTrue(helper.isCharacterEditable('7'))
        // The decimal point cannot be typed, so only whole dollars can be entered.
        assertFalse(helper.isCharacterEditable('.'))
        assertTrue(helper.isValid("1200"))
        // Empty text is valid, but text with a leading zero is not, and that includes a lone "0".
        assertTrue(helper.isValid(""))
        assertFalse(helper.isValid("0120"))
        assertFalse(helper.isValid("0"))
    }

    @Test
    fun enteredTextKeepsItsDigitsAndIsCutToTheMaximumLength() {
        // The dollar sign and commas are dropped, "1234567" is cut to its first five digits, and
        // "0500" yields empty text because it starts with zero.
        assertEquals("1234", helper.value("$1,234"))
        assertEquals("12345", helper.value("1234567"))
        assertEquals("", helper.value("0500"))
        assertEquals("", helper.value(null))
    }

    @Test
    fun amountsShowGroupedWholeDollarsWhileTypingAndThePrecisionWhenDone() {
        assertEquals("$12,345", helper.inlineFormattedValue("12345"))
        assertEquals("$12,345.00", helper.finalFormattedValue("12345"))
        assertEquals("$5.000", TextInputHelperInvestmentAmount(maxLength = 5, precision = 3).finalFormattedValue("5"))
        // Blank input gives empty text instead of a formatted zero.
        assertEquals("", helper.inlineFormattedValue(" "))
        assertEquals("", helper.finalFormattedValue(""))
    }
}
