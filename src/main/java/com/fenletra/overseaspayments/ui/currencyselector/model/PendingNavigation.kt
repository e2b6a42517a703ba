/*
 * Models a one-off navigation request held in CurrencySelectorViewState.
 */
package com.fenletra.overseaspayments.ui.currencyselector.model

sealed interface PendingNavigation {
    data class NavigateToFxCalculator(
        val selectedCurrencyItem: CurrencySelectorItem,
    ) : PendingNavigation
}
