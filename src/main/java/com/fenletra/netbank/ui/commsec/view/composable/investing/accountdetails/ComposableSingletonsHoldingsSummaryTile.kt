/*
 * Keeps one shared composable lambda that draws HoldingsSummaryTile with fixed arguments.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable Group Representing [HoldingsSummaryTile].
 *
 * @see [HoldingsSummaryTile]
 */
internal object `ComposableSingletons$HoldingsSummaryTileKt` {
  /**
   * Passes a bare Modifier, a fixed amount string and two empty lambdas, so those two slots do
   * nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
    HoldingsSummaryTile(
      Modifier,
      "$33,000.00",
      {},
      {}
    )
  }
}
