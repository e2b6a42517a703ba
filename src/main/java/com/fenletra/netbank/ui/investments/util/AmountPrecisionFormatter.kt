/*
 * Formats money and unit quantities with a fixed number of decimals, using English separators and
 * comma grouping of thousands. Money strings start with a dollar sign. Doubles and strings are
 * turned into BigDecimal before formatting. Extra digits are rounded with DecimalFormat's default
 * HALF_EVEN mode.
 */
package com.fenletra.netbank.ui.investments.util

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

open class AmountPrecisionFormatter(precision: Int) {
    /**
     * At precision 2 the pattern is "$#,###.00". Setting minimumIntegerDigits to 1 makes 0.5 print
     * as "$0.50" rather than "$.50".
     */
    private val moneyFormat =
        DecimalFormat("\$#,###.${"0".repeat(precision)}", DecimalFormatSymbols(Locale.ENGLISH)).apply {
            minimumIntegerDigits = 1
        }

    private val unitFormat =
        DecimalFormat("#,###.${"0".repeat(precision)}", DecimalFormatSymbols(Locale.ENGLISH)).apply {
            minimumIntegerDigits = 1
        }

    open fun toMoneyString(amount: Double): String = moneyFormat.format(amount.toBigDecimal())

    open fun toMoneyString(amount: String): String = toMoneyString(amount = amount.toBigDecimal())

    open fun toMoneyString(amount: BigDecimal): String = moneyFormat.format(amount)

    /**
     * Whole units are printed with no decimal part, so 12345 becomes "12,345".
     */
    open fun toUnitsString(unit: Int): String {
        return DecimalFormat("#,###", DecimalFormatSymbols(Locale.ENGLISH))
            .format(BigDecimal.valueOf(unit.toLong()))
    }

    open fun toUnitsString(unit: String): String {
        // toInt throws NumberFormatException for non-integer text such as "1.5".
        return toUnitsString(unit = unit.toInt())
    }

    open fun toUnitsString(unit: Double): String = unitFormat.format(unit.toBigDecimal())
}
