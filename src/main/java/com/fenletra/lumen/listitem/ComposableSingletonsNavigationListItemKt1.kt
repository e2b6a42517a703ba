/*
 * Renders PreviewContent with no arguments; lambda-1 of ComposableSingletonsNavigationListItemKt
 * calls it.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNavigationListItemKt1 {

  @Composable
  operator fun invoke() {
    PreviewContent()
  }
}
