/*
 * Formats amounts to a fixed number of decimals by cutting off extra digits instead of rounding.
 * It asks the base formatter for one more decimal than requested, then removes the last character.
 * For example, at precision 2 the value 1.239 becomes "$1.239" and then "$1.23".
 */
package com.fenletra.netbank.ui.investments.util

import java.math.BigDecimal
import java.math.RoundingMode

private const val ONE_DIGIT = 1

class AmountNoRoundingFormatter(precision: Int) :
    AmountPrecisionFormatter(
        precision = precision + ONE_DIGIT,
    ) {
    private val extendedPrecision = precision + ONE_DIGIT

    // Formats with one extra digit and drops the last character instead of rounding to the requested precision.
    override fun toMoneyString(amount: BigDecimal): String {
        // Truncating first matters because the base formatter would round any further digits. At
        // precision 2, the value 1.2399 would otherwise be formatted as "$1.240" and trimmed to
        // "$1.24"; after rounding DOWN to 1.239 it gives "$1.23".
        return super
            .toMoneyString(amount.setScale(extendedPrecision, RoundingMode.DOWN))
            .let { it.substring(startIndex = 0, endIndex = it.length - ONE_DIGIT) }
    }

    /**
     * Double and String inputs go through the BigDecimal overload, so they are truncated the same
     * way.
     */
    override fun toMoneyString(amount: Double): String = toMoneyString(amount = amount.toBigDecimal())

    override fun toMoneyString(amount: String): String = toMoneyString(amount = amount.toBigDecimal())

    override fun toUnitsString(unit: Double): String {
        return super
            .toUnitsString(unit = unit.toBigDecimal().setScale(extendedPrecision, RoundingMode.DOWN).toDouble())
            .let { it.substring(startIndex = 0, endIndex = it.length - ONE_DIGIT) }
    }
}
