/*
 * Formats share amounts for display in two modes: a final form from
 * getFinalDecimalFormat(precision) and an inline form used while typing. Inline formatting reuses
 * one DecimalFormat and reconfigures it on each call depending on whether the text has a decimal
 * point, so a typed trailing dot or zeros stay visible. Blank input gives an empty string in both
 * modes. Other input is parsed with BigDecimal, which throws on non-numeric text.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.share

import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.getFinalDecimalFormat

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private const val EMPTY_STRING = ""

/**
 * Formats the value entered by the user, applying separators
 */
internal class ValueFormatterInvestmentShareAmount(val precision: Int) : ValueFormatter {
    /**
     * With precision 2 the pattern is "$#,##0.##"; English symbols keep comma grouping and a dot
     * decimal whatever the device locale.
     */
    private val inlineDecimalFormat = DecimalFormat("\$#,##0." + "#".repeat(precision), DecimalFormatSymbols(Locale.ENGLISH))

    override fun finalFormattedValue(value: String) =
        when {
            value.isBlank() -> EMPTY_STRING
            else ->
                getFinalDecimalFormat(precision).format(BigDecimal(value))
        }

    override fun inlineFormattedValue(value: String) =
        when {
            value.isBlank() -> EMPTY_STRING
            else -> {
                value.run {
                    val numberGroups = this.split('.')
                    when (numberGroups.size) {
                        // "1234." gives "$1,234.", and "1.50" gives "$1.50" rather than "$1.5",
                        // because minimum fraction digits follow the typed decimals, capped at
                        // precision.
                        2 -> {
                            // The shared instance is changed in place, so the other branch must
                            // reset both settings this branch sets.
                            inlineDecimalFormat.apply {
                                isDecimalSeparatorAlwaysShown = true
                                minimumFractionDigits = numberGroups[1].length.coerceAtMost(maximumFractionDigits)
                            }
                        }

                        else -> {
                            inlineDecimalFormat.apply {
                                // Without a dot, "1234" gives "$1,234" with no separator or
                                // decimals.
                                isDecimalSeparatorAlwaysShown = false
                                minimumFractionDigits = 0
                            }
                        }
                    }.format(BigDecimal(this))
                }
            }
        }
}
