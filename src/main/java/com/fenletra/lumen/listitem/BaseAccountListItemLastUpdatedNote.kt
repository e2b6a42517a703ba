/*
 * Holds a column-scoped composable that draws one caption line, using the theme's surface text
 * colour, the shared caption style and a small top spacing.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme

internal object BaseAccountListItemLastUpdatedNote {
    /**
     * The text is a fixed literal, so every call shows the same note whatever the account, and it
     * needs a ColumnScope receiver to run.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Last Updated: Today 2.05am",
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing050),
            color = LumenTheme.colors.onSurfaceDefault,
            style = captionStyle,
        )
    }
}
