/*
 * Previews the placeholder modifier with a switch to turn it on and off. One remembered Boolean
 * feeds the enabled flag of PlaceholderProvider. Two checkboxes and a button write to that
 * Boolean, so changing any of them recomposes the content. Inside the provider, a Text and a
 * Spacer carry placeholder() next to other controls that do not.
 */
package com.fenletra.lumen.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.CheckboxListItem
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

/**
 * Compose previews for the [placeholder] modifier.
 */
@Composable
public fun Placeholder() {
  // Held with remember so it lasts across recompositions. It starts at true, so the preview opens
  // with placeholders enabled.
  var showPlaceholders by remember { mutableStateOf(true) }
  Surface {
    Column {
      // This checkbox sits outside PlaceholderProvider, so it is not part of the content the
      // provider wraps.
      CheckboxListItem(
        label = "Show placeholders",
        onCheckedChanged = { showPlaceholders = it },
        checked = showPlaceholders
      )
      PlaceholderProvider(enabled = showPlaceholders) {
        Column {
          // This checkbox shares the same state, so ticking either checkbox keeps both in step.
          CheckboxListItem(
            label = "Some random text",
            description = "Some second line text",
            onCheckedChanged = { showPlaceholders = it },
            checked = showPlaceholders,
            leadingIcon = LumenPictogram.FeaturesCashFlow.size40
          )
          // Modifier order shapes the card: the first padding is an outer margin, clip comes
          // before background so the fill is rounded, and the last padding is inner spacing.
          Column(
            modifier = Modifier
              .padding(20.dp)
              .clip(RoundedCornerShape(8.dp))
              .background(color = LumenTheme.colors.surfaceContainerBase)
              .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
          ) {
            Text(
              text = "Some random text",
              style = headingSecondaryStyle,
              modifier = Modifier.placeholder()
            )
            // The button can only set the flag to false. Only the checkboxes can turn it back on.
            ButtonPrimary(text = "Button", onClick = { showPlaceholders = false })
            // clip comes before placeholder() in the chain, so the placeholder drawing is cut to
            // the 4dp rounded shape.
            Spacer(
              modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(4.dp))
                .placeholder()
            )
          }
        }
      }
    }
  }
}
