/*
 * Holds an empty content lambda and a second lambda that wraps it in an investing card, so the
 * card renders with nothing inside.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.runtime.Composable

internal object ComposableSingletonsInvestingCard {
  internal val lambda_1: @Composable () -> Unit = {
    }

  internal val lambda_2: @Composable () -> Unit = {
            InvestingCard(content = lambda_1)
    }
}
