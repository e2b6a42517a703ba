package com.fenletra.netbank.business

import android.text.SpannableStringBuilder
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormatTest {

    @Test
    fun amountsAreShownInDollarsWithDebitsAsMinus() {
        assertEquals("$1,234.56", Format.formatCurrency(1234.561))
        assertEquals("-$0.50", Format.formatCurrency(-0.5))
        assertEquals("-1,234.56", Format.formatCurrency("1,234.56 DR"))
        assertEquals("1,234.56", Format.formatCurrency("1,234.56 CR"))
        assertEquals("$0", Format.formatCurrencyNoDecimals(-0.4))
        assertEquals("-$2", Format.formatCurrencyNoDecimals(-1.6))
        assertEquals("$1.235", Format.formatCurrencyThreeDecimals(1.23456))
    }

    @Test
    fun screenReadersHearMinusForNegativeAmounts() {
        assertEquals("minus $1,234.56", Format.formatCurrencyForContentDescription(-1234.56))
        assertEquals("$7", Format.formatCurrencyForContentDescriptionNoDecimals(7.4))
        assertEquals("minus$20.00", Format.formatCurrencyForContentDescription("$20.00 DR"))
    }

    @Test
    fun balancesAndAmountsAreReadBackWithTheirSign() {
        assertEquals(BigDecimal("1234.50"), Format.getBalanceValue("$1,234.5"))
        assertEquals(BigDecimal.ZERO, Format.getBalanceValue("0"))
        assertEquals(BigDecimal.ZERO, Format.getBalanceValue("n/a"))
        assertEquals(-1234.56f, Format.getCurrencyValue("$1,234.56 DR"), 0.001f)
        assertEquals(-1234.56f, Format.getCurrencyValue("-$1,234.56"), 0.001f)
        assertEquals(99.5f, Format.getCurrencyValue("$99.50 CR"), 0.001f)
        assertEquals(12.3, Format.getDigitOnlyValue("$12.3b"), 0.0)
        assertEquals(0.0, Format.getDigitOnlyValue("abc"), 0.0)
    }

    @Test
    fun daysAndPercentagesAreWrittenOut() {
        assertEquals(
            listOf("1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "23rd", "31st"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31).map { Format.getOrdinalDay(it) }
        )
        assertEquals(" 12.50%", Format.formatPercentage("12.5%"))
        assertEquals("N/A", Format.formatPercentage("%"))
    }

    @Test
    fun anAmountBeingTypedKeepsAtMostTwoDecimals() {
        val typed = SpannableStringBuilder("1.234")
        Format.AMOUNT_TEXT_WATCHER.afterTextChanged(typed)
        assertEquals("1.23", typed.toString())

        val dot = SpannableStringBuilder(".")
        Format.AMOUNT_TEXT_WATCHER.afterTextChanged(dot)
        assertEquals("0.", dot.toString())
    }
}
