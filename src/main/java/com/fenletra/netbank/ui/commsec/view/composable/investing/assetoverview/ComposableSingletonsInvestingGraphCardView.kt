/*
 * Keeps one shared composable lambda that renders the graph card from stub investment mix data and
 * stub bar colours.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs

internal object ComposableSingletonsInvestingGraphCardView {
  /**
   * Arguments are passed by position, so changing the parameter order of InvestingGraphCardView
   * breaks or rebinds this call.
   */
  internal val lambda_1: @Composable () -> Unit = {
            InvestingGraphCardView(
                Modifier,
                0,
                InvestingStubs.investmentMixViewData(),
                InvestingStubs.barChartColor(),
            )
    }
}
