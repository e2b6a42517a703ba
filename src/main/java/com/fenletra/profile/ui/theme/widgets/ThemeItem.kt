/*
 * Renders one theme option as a labeled radio row with an optional small divider, and reports the
 * option's key rather than the enum on click. Two previews show a selected LIGHT row and an
 * unselected DARK row, both with a divider.
 */
package com.fenletra.profile.ui.theme.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.profile.ui.theme.viewitem.ThemeItemType

@Composable
internal fun ThemeItem(
    modifier: Modifier = Modifier,
    item: ThemeItemType,
    selected: Boolean,
    showDivider: Boolean,
    onItemSelected: (Int) -> Unit
) {
    RadioButtonListItem(
        label = stringResource(id = item.title),
        selected = selected,
        onClick = { onItemSelected(item.key) }
    )
    // Drawn below the row only when requested.
    if (showDivider) Divider(type = DividerType.SMALL_PRIMARY)
}

@Composable
fun ProfileListItemWithDividerPreview() {
    // Wrapped in FenletraTheme so the lumen components have their theme values in the preview.
    FenletraTheme {
        ThemeItem(
            item = ThemeItemType.LIGHT,
            selected = true,
            showDivider = true,
            onItemSelected = { }
        )
    }
}

@Composable
fun ProfileListItemWithoutDividerPreview() {
    FenletraTheme {
        ThemeItem(
            item = ThemeItemType.DARK,
            selected = false,
            showDivider = true,
            onItemSelected = { }
        )
    }
}
