/*
 * Renders one stacked amount row labelled Critical in the theme's dark critical color, reused by
 * the variants column.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun StackedAmountValueCritical() {
    StackedAmountValue(
        label = "Critical",
        amount = "$123.45",
        color = LumenTheme.colors.criticalDark,
    )
}
