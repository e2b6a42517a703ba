/*
 * Trailing RowScope lambda with a nested Row that vertically centers a value Text in
 * onSurfaceVariant and then LinkOut.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.fenletra.lumen.theme.lumentheme.LumenTheme

internal val ListItemValueAndLinkOutTrailingContent: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The trailing space in the string keeps the value apart from LinkOut.
        Text(text = "Value ", color = LumenTheme.colors.onSurfaceVariant)
        LinkOut()
    }
}
