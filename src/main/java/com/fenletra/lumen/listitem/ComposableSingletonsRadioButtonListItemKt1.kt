/*
 * Renders PreviewContent with no arguments, layout or modifier around it.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRadioButtonListItemKt1 {

  @Composable
  operator fun invoke() {
    PreviewContent()
  }
}
