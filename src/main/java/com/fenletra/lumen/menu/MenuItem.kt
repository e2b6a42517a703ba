package com.fenletra.lumen.menu

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.semantics

/**
 * MenuItem is a Lumen-themed composable presenting a single selectable item,
 * typically displayed in a dropdown or overflow menu.
 *
 * It wraps Material 3 `DropdownMenuItem` and adds a "Close" semantics action that
 * invokes [onDismissRequest].
 *
 * @param text A composable lambda that defines the content displayed as the main label of
 * the menu item.
 *
 * @param onClick Invoked when the menu item is clicked. This allows you to perform actions
 * such as navigating, toggling a setting, or closing the menu.
 *
 * @param onDismissRequest Invoked when the "Close" accessibility action is performed.
 *
 * @param modifier Optional [Modifier] applied to the root composable of this menu item,
 * useful for layout adjustments like padding, weight, or alignment.
 *
 * @param leadingIcon An optional composable placed at the start of the item.
 *
 * @param trailingIcon An optional composable placed at the end of the item.
 *
 * @param enabled Whether this menu item is clickable and interactive. If `false`,
 * the item will appear disabled and will not respond to clicks.
 *
 * @param colors Colors used for various parts of the menu item, including the text and icons.
 * Defaults to [MenuDefaults.itemColors].
 *
 * @param contentPadding Padding around the content inside the menu item. Defaults to
 * [MenuDefaults.DropdownMenuItemContentPadding].
 *
 * @param interactionSource An optional [MutableInteractionSource] representing the stream of
 * interactions (e.g. press, focus) for this item.
 *
 * ### Accessibility
 * - Uses `semantics` to expose a "Close" action to screen readers that dismisses the menu.
 *
 * ### Examples
 * ```kotlin
 * MenuItem(
 *   text = { Text("Edit") },
 *   onClick = { onEditClick() },
 *   onDismissRequest = { menuState.value = false }
 * )
 * ```
 *
 * @see MenuItemColors
 * @see MenuDefaults
 */
@Composable
fun MenuItem(
  text: @Composable () -> Unit,
  onClick: () -> Unit,
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: @Composable (() -> Unit)? = null,
  trailingIcon: @Composable (() -> Unit)? = null,
  enabled: Boolean = true,
  colors: MenuItemColors = MenuDefaults.itemColors(),
  contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
  interactionSource: MutableInteractionSource? = null,
) {
  // Material's DropdownMenuItem handles click, enabled state, colours and padding, so this wrapper
  // only adds semantics and passes every other argument through unchanged.
  DropdownMenuItem(
    text = text,
    onClick = onClick,
    modifier = modifier.semantics {
      // The semantics block is appended to the caller's modifier rather than replacing it, so any
      // layout or semantics the caller supplied stay in place.
      dismiss("Close", {
        // Dismissal goes only through onDismissRequest, so the caller must close the menu there,
        // for example by setting its expanded state to false.
        onDismissRequest()
        // The lambda returns true only after onDismissRequest has run, whatever that callback did.
        true
      })
    },
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    enabled = enabled,
    colors = colors,
    contentPadding = contentPadding,
    interactionSource = interactionSource,
  )
}
