/*
 * Holds one shared composable lambda that draws ShimmerListItemStockPrice with the argument 0.
 */
package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.runtime.Composable

object `ComposableSingletons$ShimmerListItemStockPriceKt` {

    internal val lambda_1: @Composable () -> Unit = {
        ShimmerListItemStockPrice(0)
    }
}
