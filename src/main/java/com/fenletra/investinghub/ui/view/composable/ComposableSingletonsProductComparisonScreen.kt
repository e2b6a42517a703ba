/*
 * Holds one composable lambda showing ProductComparisonScreen from index 0 over
 * ProductsOverviewsStubs.productOverviews. Every callback is empty, so back presses, account
 * choices and UI events do nothing.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProductComparisonScreen {
    val lambda1: @Composable () -> Unit = {
        ProductComparisonScreen(
            startingPoint = 0,
            overviewsData = ProductsOverviewsStubs.productOverviews,
            onBackButtonClicked = { },
            onAccountSelected = { },
            onAccountNotSelected = { },
            sendUiEvent = {}
        )
    }
}
