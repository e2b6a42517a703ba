package com.fenletra.core.currency

/**
 * The amount text formatted in the currency of that code, as CurrencyFormat.formatCurrencyWithCode.
 */
fun CurrencyUtils.formatCurrencyWithCode(currencyCode: String, value: String): String =
    CurrencyFormat.formatCurrencyWithCode(this, currencyCode, value)
