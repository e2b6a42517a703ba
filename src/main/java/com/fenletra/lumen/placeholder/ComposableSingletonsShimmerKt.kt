/*
 * Previews shimmer() together with PlaceholderProvider. The provider is always enabled here, and
 * shimmer() sits on the Surface that wraps a column of plain and placeholder content.
 */
package com.fenletra.lumen.placeholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Compose previews for the [PlaceholderProvider] and [shimmer]
 */
@Composable
public fun Shimmer() {
  // enabled is fixed to true, so this preview has no toggle and always shows the enabled state.
  PlaceholderProvider(enabled = true) {
    // shimmer() is chained after padding(16.dp) on the Surface modifier, so it applies to the
    // rounded card rather than to each child.
    Surface(
      modifier = Modifier
        .padding(16.dp)
        .shimmer(),
      shape = RoundedCornerShape(4.dp),
      color = LumenTheme.colors.surfaceContainerBase
    ) {
      Column(
        modifier = Modifier
          .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // Has no placeholder() modifier, for contrast with the next Text.
        Text(text = "Text without placeholder")
        Text(text = "Text with placeholder", modifier = Modifier.placeholder())
        // onClick does nothing because the button is only there as sample content.
        ButtonPrimary(text = "This is a button", onClick = {})
      }
    }
  }
}
