/*
 * Defines the events the currency selector screen can raise: choosing a currency, supplying its
 * currency list and country details, and clearing navigation.
 */
package com.fenletra.overseaspayments.ui.currencyselector.model

import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * Events that can be triggered in the CurrencySelector screen
 */
sealed interface CurrencySelectorViewEvent : BaseUiEvent {
    data class OnCurrencySelected(
        val selectedCurrencyItem: CurrencySelectorItem,
    ) : CurrencySelectorViewEvent

    /**
     * countryName and defaultCurrencyDesc match the text arguments that
     * currencySelectorLocalAemContent takes.
     */
    data class GetCurrencySelectorData(
        val currencies: List<CurrencySelectorItem>,
        val countryName: String,
        val defaultCurrencyDesc: String
    ) : CurrencySelectorViewEvent

    data object ClearNavigation : CurrencySelectorViewEvent
}
