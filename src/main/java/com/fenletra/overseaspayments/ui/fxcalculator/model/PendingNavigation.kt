package com.fenletra.overseaspayments.ui.fxcalculator.model

import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionFxArgs

/**
 * Represents a pending navigation action.
 */
sealed interface PendingNavigation {
    /**
     * Navigates to the next FX calculator step.
     */
    data class NavigateNext(
        val args: PaymentSubmissionFxArgs,
    ) : PendingNavigation

    /**
     * Navigates to the currency selector.
     */
    data class NavigateToCurrencySelector(
        val currencyList: List<CurrencySelectorItem>,
        val countryName: String,
        val defaultCurrencyDesc: String,
        val isNonIndividualAccount: Boolean,
    ) : PendingNavigation

    /**
     * Navigates to the net bank.
     */
    data class NavigateToNetBank(
        val netBankUrl: String,
    ) : PendingNavigation
}
