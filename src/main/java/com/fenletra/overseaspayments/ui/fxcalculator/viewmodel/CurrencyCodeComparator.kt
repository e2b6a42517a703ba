/*
 * Orders currency selector items ascending by currency code, using the code's natural ordering
 * through compareValues; equal codes compare as zero.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem

internal class CurrencyCodeComparator : Comparator<CurrencySelectorItem> {
    override fun compare(a1: CurrencySelectorItem, a2: CurrencySelectorItem): Int =
        compareValues(a1.currencyCode, a2.currencyCode)
}
