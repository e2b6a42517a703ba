/*
 * Shows a date field's label as a single line in the body style and the theme's onSurfaceVariant
 * colour, cut off with an ellipsis when too long.
 */
package com.fenletra.lumen.textfield.datefield

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun DateLabel(
    label: String,
    modifier: Modifier = Modifier
) {
    // The bottom padding is chained after the caller's modifier, so it is applied inside any size
    // or padding the caller sets.
    Text(
        text = label,
        modifier = modifier
            .padding(bottom = LumenTheme.dimensions.spacingContainerSmall),
        color = LumenTheme.colors.onSurfaceVariant,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = bodyStyle
    )
}
