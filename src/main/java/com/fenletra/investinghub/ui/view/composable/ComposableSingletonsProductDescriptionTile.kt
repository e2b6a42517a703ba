/*
 * Holds one composable lambda showing ProductDescriptionTile for
 * ProductsOverviewsStubs.pocketOverviewData, with a minimum of one line and a maximum of two.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProductDescriptionTile {
    val lambda1: @Composable () -> Unit = {
        ProductDescriptionTile(
            overviewData = ProductsOverviewsStubs.pocketOverviewData,
            maximumLinesCount = 2,
            minimumLinesCount = 1
        )
    }
}
