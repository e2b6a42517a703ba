/*
 * Renders PreviewContent with no arguments; lambda-2 of ComposableSingletonsNavigationListItemKt
 * calls it.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNavigationListItemKt2 {

  @Composable
  operator fun invoke() {
    PreviewContent()
  }
}
