/*
 * Keeps one stored composable that shows ViewStatementsTile with a click handler that does
 * nothing.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.runtime.Composable

object ViewStatementsTileSingletons {
  internal val sampleTile: @Composable () -> Unit = {
    ViewStatementsTile(onClick = { })
  }
}
