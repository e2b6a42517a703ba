package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem

// Sorts descending by "is the default currency", so the default currency comes first.
internal class DefaultCurrencyFirstComparator(private val defaultCurrency: String) : Comparator<CurrencySelectorItem> {
    /**
     * Arguments are swapped so true sorts before false; all non-default items compare equal,
     * keeping their order under a stable sort.
     */
    override fun compare(a1: CurrencySelectorItem, a2: CurrencySelectorItem): Int =
        compareValues(a2.currencyCode == defaultCurrency, a1.currencyCode == defaultCurrency)
}
