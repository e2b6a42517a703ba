/*
 * Keeps one shared composable lambda that renders the info icon labelled "Investment Mix" with the
 * info drawable from the honeycomb resources and an empty click handler.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.runtime.Composable
import com.fenletra.honeycomb.R

internal object ComposableSingletonsInvestingInfoIcon {
  internal val lambda_1: @Composable () -> Unit = {
            InvestingInfoIcon(
                "Investment Mix",
                0,
                R.drawable.icon_control_info16,
                {
                },
            )
    }
}
