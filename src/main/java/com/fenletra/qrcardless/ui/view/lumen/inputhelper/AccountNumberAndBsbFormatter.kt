/*
 * Builds one display string: with a non-empty BSB, the formatted BSB and the formatted account
 * number are joined by one space; with an empty BSB, only the formatted account number is
 * returned.
 */
package com.fenletra.qrcardless.ui.view.lumen.inputhelper

import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb

/**
 * Formatting account number and BSB
 */
object AccountNumberAndBsbFormatter {
    fun format(bsb: String, accountNumber: String): String {
        return if (bsb.isNotEmpty()) {
            "${ValueFormatterBsb.finalFormattedValue(bsb)} ${
                ValueFormatterAccountNumber.finalFormattedValue(accountNumber)
            }"
        } else {
            ValueFormatterAccountNumber.finalFormattedValue(accountNumber)
        }
    }
}
