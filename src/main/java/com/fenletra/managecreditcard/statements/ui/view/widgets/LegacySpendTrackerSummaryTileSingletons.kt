package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object LegacySpendTrackerSummaryTileSingletons {
  internal val sampleTile: @Composable () -> Unit = {
    LegacySpendTrackerSummaryTile(
      amount = "\$100.00",
    )
  }

  /**
   * Reuses sampleTile so the tile is drawn on a Surface.
   */
  internal val sampleTileOnSurface: @Composable () -> Unit = {
    Surface(content = sampleTile)
  }
}
