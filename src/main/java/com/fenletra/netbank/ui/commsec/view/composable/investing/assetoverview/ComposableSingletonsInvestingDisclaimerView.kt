/*
 * Keeps one shared composable lambda that renders the disclaimer view from stub disclaimer data,
 * with an empty click handler so taps have no effect.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs

internal object ComposableSingletonsInvestingDisclaimerView {
  internal val lambda_1: @Composable () -> Unit = {
            InvestingDisclaimerView(
                disclaimerInfo = InvestingStubs.disclaimerInfo,
                onClick = {
                },
            )
    }
}
