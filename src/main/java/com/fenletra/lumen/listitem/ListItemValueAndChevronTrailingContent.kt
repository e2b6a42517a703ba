/*
 * Draws the text "Value " followed by a Chevron in a vertically centred Row.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/** Lambda #10 declared for [ListItem]. */
internal val ListItemValueAndChevronTrailingContent: @Composable RowScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The trailing space gives the only gap before the chevron, since the Row sets no spacing.
        Text(
            "Value ",
            color = LumenTheme.colors.onSurfaceVariant
        )
        Chevron()
    }
}
