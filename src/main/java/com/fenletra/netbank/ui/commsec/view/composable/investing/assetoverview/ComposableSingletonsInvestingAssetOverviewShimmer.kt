/*
 * Keeps one shared composable lambda that draws the asset overview loading shimmer on its own,
 * with no surrounding layout.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.runtime.Composable

internal object ComposableSingletonsInvestingAssetOverviewShimmer {
  internal val lambda_1: @Composable () -> Unit = {
            InvestingAssetOverviewShimmer()
    }
}
