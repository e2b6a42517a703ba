package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.runtime.Composable

object ComposableSingletonsAwardsProgramTileKt {
  /**
   * Sample tile with a no-op click and fixed text.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    AwardsProgramTile(
      onClick = { },
      subtitle = "1000 points",
    )
  }
}
