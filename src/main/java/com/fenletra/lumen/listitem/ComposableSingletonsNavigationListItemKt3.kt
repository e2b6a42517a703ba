/*
 * Stacks three navigation list item samples from the top-left, with a Divider between each pair,
 * and lambda-3 of ComposableSingletonsNavigationListItemKt calls it.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

internal object ComposableSingletonsNavigationListItemKt3 {

  @Composable
  operator fun invoke() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Text only, with a label and a caption but no icon.
      NavigationListItem(
        label = "Label",
        caption = "Description",
        onClick = {},
      )
      Divider()
      // Adds a size24 icon to the label and caption.
      NavigationListItem(
        label = "Label",
        icon = LumenIcon.Account.size24,
        caption = "Caption",
        onClick = {},
      )
      Divider()
      // Swaps the caption for a value and uses a size40 pictogram in place of an icon.
      NavigationListItem(
        label = "Label",
        icon = LumenPictogram.FeaturesCalculators.size40,
        value = "Value",
        onClick = {},
      )
    }
  }
}
