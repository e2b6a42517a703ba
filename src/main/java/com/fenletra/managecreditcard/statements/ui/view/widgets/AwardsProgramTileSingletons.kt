/*
 * Keeps one stored composable that shows AwardsProgramTile with a no-op click and a sample points
 * subtitle.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.runtime.Composable

object AwardsProgramTileSingletons {
  internal val sampleTile: @Composable () -> Unit = {
    AwardsProgramTile(
      onClick = { },
      subtitle = "1000 points",
    )
  }
}
