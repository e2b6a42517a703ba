/*
 * Supplies RowScope trailing content: one ButtonTertiary with a long fixed label, a fixed content
 * description, the placeholderNone modifier and an empty onClick.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.placeholder.placeholderNone

internal val ListItemButtonTrailingContent: @Composable RowScope.() -> Unit = {
    ButtonTertiary(
        text = "Button label doesn't cause overflow but that's OK",
        modifier = Modifier.placeholderNone(),
        contentDescription = "Button content description",
        onClick = {}
    )
}
