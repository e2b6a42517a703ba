package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount

import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter

import java.math.BigDecimal

/**
 * An object of a ValueFormatter that applies to Investment's Amount field
 */
class ValueFormatterInvestmentAmount(val precision: Int) : ValueFormatter {

    /**
     * Formats [value] for display while the user is entering a value.
     *
     * @param value Input value.
     *
     * @return Formatted input value.
     */
    override fun inlineFormattedValue(value: String): String {
        return when {
            value.isBlank() -> {
                ""
            }

            else -> {
                val decimalValue = BigDecimal(value)

                getInlineDecimalFormat().format(decimalValue)
            }
        }
    }

    /**
     * Formats [value] for display once the user has completed entering a value.
     *
     * @param value Input value.
     *
     * @return Formatted input value.
     */
    override fun finalFormattedValue(value: String): String {
        return when {
            value.isBlank() -> {
                ""
            }

            else -> {
                val decimalValue = BigDecimal(value)

                getFinalDecimalFormat(precision).format(decimalValue)
            }
        }
    }
}
