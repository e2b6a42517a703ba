/*
 * Checks that AmountPrecisionFormatter rounds to its precision: money always shows exactly that
 * many decimals with grouping and a leading zero, while units show whole numbers plain and
 * fractions with the precision.
 */
package com.fenletra.netbank.ui.investments.util

import org.junit.Assert.assertEquals
import org.junit.Test

class AmountPrecisionFormatterTest {

    private val formatter = AmountPrecisionFormatter(precision = 2)

    @Test
    fun moneyIsGroupedWithExactlyThePrecisionDecimalsAndALeadingZero() {
        assertEquals("$1,234.50", formatter.toMoneyString(1234.5))
        assertEquals("$0.50", formatter.toMoneyString("0.5"))
        assertEquals("$1,000,000.00", formatter.toMoneyString(1_000_000.0))
    }

    @Test
    fun moneyRoundsTheShortestDecimalTextHalfEven() {
        // 2.125 becomes 2.12 and 2.135 becomes 2.14, so a trailing 5 goes to the even digit on the
        // decimal text and is not skewed by the binary double.
        assertEquals("$2.12", formatter.toMoneyString(2.125))
        assertEquals("$2.14", formatter.toMoneyString(2.135))
        assertEquals("$0.10", formatter.toMoneyString(0.1))
    }

    @Test
    fun unitsAreGroupedWholeNumbersOrKeepThePrecisionForFractions() {
        assertEquals("12,345", formatter.toUnitsString(12345))
        assertEquals("12,345", formatter.toUnitsString("12345"))
        assertEquals("1,234.57", formatter.toUnitsString(1234.567))
        // Even a fraction that fits in one digit is padded, so 0.5 shows as 0.50.
        assertEquals("0.50", AmountPrecisionFormatter(precision = 2).toUnitsString(0.5))
    }

    /**
     * A String given for units must hold an integer; "12.5" is expected to raise
     * NumberFormatException instead of being rounded.
     */
    @Test(expected = NumberFormatException::class)
    fun unitsTextThatIsNotAnIntegerIsRejected() {
        formatter.toUnitsString("12.5")
    }
}
