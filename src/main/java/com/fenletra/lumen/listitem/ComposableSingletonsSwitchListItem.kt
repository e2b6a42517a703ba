/*
 * Holds three preview bodies as composable lambdas in an object, so each lambda is created once
 * and reused. Each lambda nests a Surface in the theme surface color inside a Column spaced by the
 * theme's jumbo spacing. Inside it, one or more SwitchListItemPreview rows are drawn, all with the
 * switch off, enabled and with interactions on. lambda1 sets a plain row, a row with a message and
 * a compact row side by side. lambda2 shows the error state with an icon at both densities.
 * lambda3 shows a single default row.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.fenletra.lumen.theme.lumentheme.LumenTheme

// Holds the composable lambdas shared by the switch list item previews.
internal object ComposableSingletonsSwitchListItem {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingJumbo),
    ) {
      Surface(
        color = LumenTheme.colors.surface,
      ) {
        Column {
          SwitchListItemPreview(
            labelText = "Offset Account",
            switchState = false,
            density = Density.Default,
            isEnabled = true,
            isError = false,
            showIcon = false,
            interactionsEnabled = true,
          )

          // This row matches the first except for messageText, so the pair isolates how a message
          // changes the layout.
          SwitchListItemPreview(
            messageText = "item.messageStyle!!.messageContent.text!!",
            labelText = "Offset Account",
            switchState = false,
            density = Density.Default,
            isEnabled = true,
            isError = false,
            showIcon = false,
            interactionsEnabled = true,
          )

          // Only density differs from the first row, which lets Default and Compact be compared
          // directly.
          SwitchListItemPreview(
            labelText = "Offset Account",
            switchState = false,
            density = Density.Compact,
            isEnabled = true,
            isError = false,
            showIcon = false,
            interactionsEnabled = true,
          )
        }
      }
    }
  }

  @JvmField
  val lambda2: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingJumbo),
    ) {
      Surface(
        color = LumenTheme.colors.surface,
      ) {
        Column {
          SwitchListItemPreview(
            labelText = "Insurance Coverage",
            messageText = "We couldn't determine your insurance coverage.",
            density = Density.Default,
            showIcon = true,
            isError = true,
            isEnabled = true,
            switchState = false,
            interactionsEnabled = true,
          )

          // This repeats the error row above with Compact density, so both densities of the error
          // state appear together.
          SwitchListItemPreview(
            labelText = "Insurance Coverage",
            messageText = "We couldn't determine your insurance coverage.",
            density = Density.Compact,
            showIcon = true,
            isError = true,
            isEnabled = true,
            switchState = false,
            interactionsEnabled = true,
          )
        }
      }
    }
  }

  @JvmField
  val lambda3: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingJumbo),
    ) {
      Surface(
        color = LumenTheme.colors.surface,
      ) {
        Column {
          SwitchListItemPreview(
            labelText = "Offset Account",
            switchState = false,
            density = Density.Default,
            isEnabled = true,
            isError = false,
            showIcon = false,
            interactionsEnabled = true,
          )
        }
      }
    }
  }
}
