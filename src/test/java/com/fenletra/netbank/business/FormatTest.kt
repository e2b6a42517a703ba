/*
 * Checks the static Format helpers: currency text from doubles and from strings with DR/CR
 * markers, and parsing currency text back to numbers. It also covers ordinal dates, fixed-width
 * percentages, and the amount field's text watcher and focus listener. It runs under Robolectric
 * because the watcher and listener work on Android text types and a TextView.
 */
package com.fenletra.netbank.business

import android.app.Application
import android.text.SpannableStringBuilder
import android.widget.TextView
import java.math.BigDecimal
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormatTest {

    @Test
    fun amountsAreShownAsDollarsAndNegativesAreReadAsMinus() {
        assertEquals("$1,234.50", Format.formatCurrency(1234.5))
        assertEquals("-$12.50", Format.formatCurrency(-12.5))
        assertEquals("$1,235", Format.formatCurrencyNoDecimals(1234.6))
        // -0.4 rounds to zero, so no minus sign is shown and the result is "$0".
        assertEquals("$0", Format.formatCurrencyNoDecimals(-0.4))
        assertEquals("$1.235", Format.formatCurrencyThreeDecimals(1.23456))
        // Content descriptions spell the sign as the word "minus" instead of a dash, for screen
        // readers.
        assertEquals("minus $12.50", Format.formatCurrencyForContentDescription(-12.5))
        assertEquals("minus $1,234", Format.formatCurrencyForContentDescriptionNoDecimals(-1234.4))
        assertEquals("$7.00", Format.formatCurrencyForContentDescription(7.0))
    }

    @Test
    fun debitAndCreditMarkersBecomeSigns() {
        // The string overload turns a trailing DR into a leading minus and drops CR. It adds no
        // dollar sign, because the input has none.
        assertEquals("-1,234.56", Format.formatCurrency("1,234.56 DR"))
        assertEquals("1,234.56", Format.formatCurrency("1,234.56 CR"))
        assertEquals("", Format.formatCurrency(""))
        // Here the input keeps its own "$" and "minus" is prefixed without a space.
        assertEquals("minus$5.00", Format.formatCurrencyForContentDescription("$5.00 DR"))

        // getCurrencyValue strips "$" and commas and applies DR or a leading minus as the sign;
        // null reads as 0.
        assertEquals(-1234.56f, Format.getCurrencyValue("$1,234.56 DR"), 0f)
        assertEquals(-10f, Format.getCurrencyValue("-$10.00"), 0f)
        assertEquals(3.5f, Format.getCurrencyValue("$3.50 CR"), 0f)
        assertEquals(0f, Format.getCurrencyValue(null), 0f)
    }

    @Test
    fun balancesParseToTwoDecimalsAndBadTextGivesZero() {
        // The parsed value is rounded to scale 2, so "$1,234.5" gives 1234.50.
        assertEquals(BigDecimal("1234.50"), Format.getBalanceValue("$1,234.5"))
        assertEquals(BigDecimal("-20.00"), Format.getBalanceValue("-$20"))
        // BigDecimal equality compares scale, so "0" must give exactly ZERO with scale 0, not
        // 0.00. Unparseable text and null give the same result.
        assertEquals(BigDecimal.ZERO, Format.getBalanceValue("0"))
        assertEquals(BigDecimal.ZERO, Format.getBalanceValue("n/a"))
        assertEquals(BigDecimal.ZERO, Format.getBalanceValue(null))

        // Non-digit characters other than the point are dropped, so "3.b" reads as 3.0.
        assertEquals(3.0, Format.getDigitOnlyValue("3.b"), 0.0)
        assertEquals(1234.5, Format.getDigitOnlyValue("$1,234.5"), 0.0)
        assertEquals(0.0, Format.getDigitOnlyValue(""), 0.0)
    }

    @Test
    fun datesAndPercentagesUseOrdinalsAndFixedWidth() {
        // 11, 12 and 13 take "th"; other days take their suffix from the last digit, so 21 gives
        // "21st" and 23 gives "23rd".
        val days = listOf(1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31).map { Format.getOrdinalDay(it) }
        assertEquals(listOf("1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "23rd", "31st"), days)
        // GregorianCalendar months are zero-based, so month 10 is November.
        assertEquals("22nd November 2009", Format.formatDateTextMedium(GregorianCalendar(2009, 10, 22).time))

        // The value is padded to a fixed width with a leading space and given two decimals.
        assertEquals(" 12.50%", Format.formatPercentage("12.5%"))
        assertEquals("N/A", Format.formatPercentage(null))
    }

    @Test
    fun amountFieldKeepsTwoDecimalsWhileTypingAndPadsOnLeaving() {
        // While typing, the watcher cuts anything past the second decimal.
        val typed = SpannableStringBuilder("1.234")
        Format.AMOUNT_TEXT_WATCHER.afterTextChanged(typed)
        assertEquals("1.23", typed.toString())
        val dot = SpannableStringBuilder(".")
        // A lone "." gets a leading zero.
        Format.AMOUNT_TEXT_WATCHER.afterTextChanged(dot)
        assertEquals("0.", dot.toString())

        val field = TextView(RuntimeEnvironment.getApplication())
        field.text = "5"
        // Losing focus pads a whole number to two decimals.
        Format.AMOUNT_FOCUS_CHANGE_LISTENER.onFocusChange(field, false)
        assertEquals("5.00", field.text.toString())
        field.text = "5.125"
        Format.AMOUNT_FOCUS_CHANGE_LISTENER.onFocusChange(field, false)
        // A value with three decimals is left unchanged on losing focus.
        assertEquals("5.125", field.text.toString())
    }
}
