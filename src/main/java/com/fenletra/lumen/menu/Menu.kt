package com.fenletra.lumen.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Menu is the Lumen dropdown that holds [MenuItem]s. It wraps Material 3 `DropdownMenu`, passing
 * every argument through unchanged.
 *
 * @param expanded Whether the menu is shown.
 * @param onDismissRequest Invoked when the user taps outside the menu or presses back; the caller
 * closes the menu there, for example by setting its expanded state to false.
 * @param modifier Optional [Modifier] applied to the menu.
 * @param offset Offset of the menu from the anchor it is placed under.
 * @param shape Shape of the menu's container.
 * @param content The menu's items, usually [MenuItem]s.
 */
@Composable
fun Menu(
  expanded: Boolean,
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
  offset: DpOffset = DpOffset(0.dp, 0.dp),
  shape: Shape = MenuDefaults.shape,
  content: @Composable ColumnScope.() -> Unit,
) {
  DropdownMenu(
    expanded = expanded,
    onDismissRequest = onDismissRequest,
    modifier = modifier,
    offset = offset,
    shape = shape,
    content = content,
  )
}
