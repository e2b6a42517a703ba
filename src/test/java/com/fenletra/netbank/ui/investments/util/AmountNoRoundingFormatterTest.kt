/*
 * Checks that AmountNoRoundingFormatter cuts money and unit values down to its precision instead
 * of rounding, for Double, String and BigDecimal inputs, while still grouping thousands.
 */
package com.fenletra.netbank.ui.investments.util

import org.junit.Assert.assertEquals
import org.junit.Test

class AmountNoRoundingFormatterTest {

    private val formatter = AmountNoRoundingFormatter(precision = 2)

    @Test
    fun holdingValuesAreCutToThePrecisionInsteadOfRoundedUp() {
        assertEquals("$1.23", formatter.toMoneyString(1.239))
        assertEquals("$1.99", formatter.toMoneyString("1.999"))
        assertEquals("$1,234.50", formatter.toMoneyString(1234.5.toBigDecimal()))
        // At precision 2, 0.005 drops to $0.00 and 1.9999 stays $1.99 rather than becoming $2.00.
        assertEquals("$0.00", formatter.toMoneyString(0.005))
        assertEquals("$1.99", formatter.toMoneyString(1.9999))
    }

    @Test
    fun fractionalUnitsAreCutTheSameWay() {
        // Precision 3 pads 2.5 to 2.500, so the number of decimals shown comes from the precision
        // and not from the input.
        assertEquals("2.500", AmountNoRoundingFormatter(precision = 3).toUnitsString(2.5))
        assertEquals("10.12", formatter.toUnitsString(10.129))
        assertEquals("1.99", formatter.toUnitsString(1.9999))
    }

    @Test
    fun wholeUnitsAreLeftWhole() {
        // Integer input keeps its grouping and gets no decimal part.
        assertEquals("12,345", formatter.toUnitsString(12345))
    }
}
