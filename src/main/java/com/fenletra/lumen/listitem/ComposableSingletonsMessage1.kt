package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenletra.lumen.textstyle.buttonTertiaryStyle

// Trailing button text shown in the list item of the banner preview
internal object ComposableSingletonsMessage1 {
  /**
   * The text uses the tertiary button style so the trailing slot reads as an action rather than as
   * body text.
   */
  val lambda1: @Composable RowScope.() -> Unit = {
    Text("Button", style = buttonTertiaryStyle)
  }
}
