@file:JvmName("CurrencyAmountKt")

package com.fenletra.business.dto

/**
 * Formats the amount together with its currency.
 */
fun CurrencyAmount.formatCurrencyAmount(): String {
    // Formatting is delegated to the currency, so the output depends on Currency, not on this
    // file.
    return currency.formatCurrencyWithAmount(amount)
}
