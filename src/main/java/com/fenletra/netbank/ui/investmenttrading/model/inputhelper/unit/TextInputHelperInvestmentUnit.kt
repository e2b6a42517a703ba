/*
 * Formats unit quantities as comma-grouped whole numbers, reusing the amount helper with 0 as its
 * second argument and the same formatting while typing and when final.
 */
package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.unit

import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.TextInputHelperInvestmentAmount

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * English symbols keep the comma separator whatever the device locale.
 */
private val inlineDecimalFormat = DecimalFormat("#,###", DecimalFormatSymbols(Locale.ENGLISH))
private const val EMPTY_STRING = ""

internal class TextInputHelperInvestmentUnit(maxLength: Int) :
    TextInputHelperInvestmentAmount(maxLength, 0) {

    override fun inlineFormattedValue(value: String) = formatValue(value)

    override fun finalFormattedValue(value: String) = formatValue(value)

    /**
     * Blank input returns an empty string and never reaches BigDecimal, which throws on it; e.g.
     * "12345" becomes "12,345".
     */
    private fun formatValue(value: String) =
        if (value.isBlank()) EMPTY_STRING else inlineDecimalFormat.format(BigDecimal(value))
}
