package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsLegacySpendTrackerSummaryTileKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    LegacySpendTrackerSummaryTile(
      amount = "\$100.00",
    )
  }

  /**
   * Reuses lambda-1 so the tile is drawn on a Surface.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    Surface(content = `lambda-1`)
  }
}
