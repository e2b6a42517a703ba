/*
 * Renders PreviewContent with no arguments, the same body as
 * ComposableSingletonsRadioButtonListItemKt1.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRadioButtonListItemKt2 {

  @Composable
  operator fun invoke() {
    PreviewContent()
  }
}
