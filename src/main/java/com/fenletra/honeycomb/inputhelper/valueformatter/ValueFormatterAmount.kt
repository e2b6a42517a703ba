/*
 * Formats dollar amounts with comma grouping and UK symbols. Both methods strip a leading minus,
 * turn a bare "." into "0.", parse the rest as a BigDecimal and put the sign back; unparseable
 * text leaves only the sign. Inline output keeps a typed separator and up to two typed fraction
 * digits, while final output always shows two. Because the sign is removed first, FLOOR simply
 * cuts extra digits.
 */
package com.fenletra.honeycomb.inputhelper.valueformatter

import androidx.compose.runtime.Stable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * ValueFormatter to apply amount formatting to the input value.
 *
 */
@Stable
object ValueFormatterAmount : ValueFormatter {

    override fun finalFormattedValue(value: String): String {
        if (value.isBlank()) {
            return ""
        }
        var amount = value
        var isNegative = false

        if (value[0] == '-') {
            isNegative = true
            amount = amount.drop(1)
        }
        val sign = if (isNegative) "-" else ""

        amount = if (amount.isBlank() || amount == ".") {
            // Prefix a leading zero.
            "0$amount"
        } else {
            amount
        }

        // For example, "-12.349" becomes "-$12.34", and a lone "-" becomes "-$0.00".
        return amount.toBigDecimalOrNull()?.let { sign + postDecimalFormat.format(it) } ?: sign
    }

    override fun inlineFormattedValue(value: String): String {
        if (value.isBlank()) {
            return ""
        }
        var amount = value
        var isNegative = false

        if (value[0] == '-') {
            isNegative = true
            amount = amount.drop(1)
        }
        val sign = if (isNegative) "-" else ""
        // A lone "-" stays as "-" while typing, so the user can go on entering digits.
        if (amount.isBlank()) {
            return sign
        }
        amount = if (amount == ".") {
            // Prefix a leading zero.
            "0$amount"
        } else {
            amount
        }

        val eventDigits = amount.split('.')
        // Each call sets both settings before formatting, so neither depends on the previous
        // value. For "12." the split gives "12" and "", so the result is "$12."; "1.2.3" splits
        // into three parts and fails to parse.
        inlineDecimalFormat.apply {
            if (eventDigits.size == 2) {
                isDecimalSeparatorAlwaysShown = true
                // The cap is the two fraction digits from the pattern, so "1.234" shows "$1.23".
                minimumFractionDigits = minOf(
                    eventDigits[1].length,
                    maximumFractionDigits,
                )
            } else {
                isDecimalSeparatorAlwaysShown = false
                minimumFractionDigits = 0
            }
        }
        return amount.toBigDecimalOrNull()?.let {
            sign + inlineDecimalFormat.format(it)
        } ?: sign
    }

    /**
     * Format used while the amount is being entered.
     */
    private val inlineDecimalFormat = DecimalFormat(
        "$#,##0.##",
        DecimalFormatSymbols(Locale.UK),
    ).apply {
        roundingMode = RoundingMode.FLOOR
    }

    private val postDecimalFormat = DecimalFormat(
        "$#,##0.00",
        DecimalFormatSymbols(Locale.UK),
    ).apply {
        roundingMode = RoundingMode.FLOOR
    }
}
