/*
 * Keeps one shared composable lambda that renders the investing summary with a single stub about
 * item in its list and an empty read-more handler, so tapping does nothing.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs

internal object ComposableSingletonsInvestingSummary {
  internal val lambda_1: @Composable () -> Unit = {
            InvestingSummary(
                aboutInfoList = listOf(
                    InvestingStubs.aboutViewData,
                ),
                onReadMore = {
                },
            )
    }
}
