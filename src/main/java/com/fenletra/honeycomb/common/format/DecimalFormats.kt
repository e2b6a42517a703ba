package com.fenletra.honeycomb.common.format

import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAmount
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount

/**
 * All functions and logic which formatting amount and balance values or string
 * input.
 */
object DecimalFormats {
    /**
     * Format the amount string.
     */
    @Suppress("ReturnCount")
    fun formatAmount(amount: String): String {
        val formattedAmount = InputValidatorAmount.value(amount)

        // A blank result from the validator is formatted as "0", so empty input still yields a
        // formatted zero amount.
        return if (formattedAmount.isBlank()) {
            ValueFormatterAmount.finalFormattedValue("0")
        } else {
            ValueFormatterAmount.finalFormattedValue(formattedAmount)
        }
    }
}
