/*
 * Checks FormatUtil's text output for amounts, decimals, e-mail addresses inside text and currency
 * strings. The expected strings use comma grouping and a dot as the decimal mark.
 */
package com.fenletra.netbank.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormatUtilTest {

    @Test
    fun amountsAreFormattedWithGroupingAndTheirFractionRule() {
        assertEquals("1,234.50", FormatUtil.formatDecimalWithCommaAnd2Digits(1234.5))
        // The two-digit variant pads a whole number to .00, while formatDecimalWithComma drops
        // trailing zeros, so 1234.5 gives "1,234.5".
        assertEquals("1,234.00", FormatUtil.formatDecimalWithCommaAnd2Digits(1234.0))
        assertEquals("1,234.5", FormatUtil.formatDecimalWithComma(1234.5))
        assertEquals("12,345", FormatUtil.formatIntegerWithComma(12345))
    }

    @Test
    fun formatDecimal_keepsTwoDigits_emptyAsIs_andNotANumberAsZero() {
        assertEquals("3.14", FormatUtil.formatDecimal("3.14159"))
        // At most two decimals are kept and trailing zeros are dropped: "3.14159" gives "3.14" and
        // "2.50" gives "2.5".
        assertEquals("2.5", FormatUtil.formatDecimal("2.50"))
        assertEquals("", FormatUtil.formatDecimal(""))
        assertNull(FormatUtil.formatDecimal(null))
        // Non-numeric text comes back as "0", while empty text and null come back unchanged.
        assertEquals("0", FormatUtil.formatDecimal("abc"))
    }

    @Test
    fun emailInText_masksTheLocalPartKeepingTwoLeadingAndLastCharacter() {
        // The local part johnsmith has 9 characters: "jo" and the final "h" are kept and the 6
        // characters between them become stars. The local part abc, with 3 characters, is left as
        // it is.
        assertEquals(
            "Receipt sent to jo******h@mail.com now",
            FormatUtil.formatStringWithEmailAddressSecurely("Receipt sent to johnsmith@mail.com now")
        )
        assertEquals("to abc@x.com ok", FormatUtil.formatStringWithEmailAddressSecurely("to abc@x.com ok"))
    }

    @Test
    fun currencyText_losesDollarPlusAndDigitGroupingCommasOnly() {
        assertEquals("1234.50", FormatUtil.removeSpecialCharactersFromCurrency("+$1,234.50"))
        // Only '$', '+' and commas directly between digits are removed. The minus sign and the
        // spaced comma in "234 , 5" stay.
        assertEquals("-1234 , 5", FormatUtil.removeSpecialCharactersFromCurrency("-$1,234 , 5"))
        assertNull(FormatUtil.removeSpecialCharactersFromCurrency(null))
    }
}
