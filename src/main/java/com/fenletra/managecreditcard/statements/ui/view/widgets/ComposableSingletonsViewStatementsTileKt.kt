package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.runtime.Composable

object ComposableSingletonsViewStatementsTileKt {
  /**
   * Tile with a no-op click handler.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    ViewStatementsTile(onClick = { })
  }
}
