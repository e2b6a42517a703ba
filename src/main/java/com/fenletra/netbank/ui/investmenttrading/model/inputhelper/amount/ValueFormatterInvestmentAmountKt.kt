/*
 * Builds the dollar-prefixed DecimalFormats with English symbols used for amounts: one shared
 * whole-number grouped format while typing, and a new fixed-decimal format on each call for the
 * finished value.
 */
@file:JvmName("ValueFormatterInvestmentAmountKt")

package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private val inlineDecimalFormat: DecimalFormat = DecimalFormat(
    "\$#,###",
    DecimalFormatSymbols(Locale.ENGLISH),
)

private const val EMPTY_STRING: String = ""

fun getFinalDecimalFormat(precision: Int): DecimalFormat {
    val zerosAfterDecDigits = "0".repeat(precision)
    // With precision 2 the pattern becomes "$#,##0.00", so 1234 formats as "$1,234.00".
    val m = "\$#,##0." + zerosAfterDecDigits
    return DecimalFormat(
        m,
        DecimalFormatSymbols(Locale.ENGLISH),
    )
}

fun getInlineDecimalFormat(): DecimalFormat {
    return inlineDecimalFormat
}
