/*
 * Holds a composable lambda that renders CurrencySelectorContentView with a fixed state of two
 * currencies, USD selected, and empty callbacks, so the screen can be shown without a view model.
 */
package com.fenletra.overseaspayments.ui.currencyselector.view

import androidx.compose.runtime.Composable
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorViewState

/**
 * Loading is off and pendingNavigation stays null, so the sample shows the list itself with the
 * default AEM content.
 */
internal object ComposableSingletons {

    // Sample content showing the currency selector with two currencies
    val lambda_1: @Composable () -> Unit = {
        val viewState =
            CurrencySelectorViewState(
                isLoading = false,
                currencies =
                    listOf(
                        CurrencySelectorItem("United State Of America", "USD", true),
                        CurrencySelectorItem("China", "CNY", false)
                    ),
            )

        CurrencySelectorContentView(
            viewState = viewState,
            onCurrencySelected = { },
            IsCurrentLocale = true,
            onNavigateToFxCalculator = { }
        )
    }
}
