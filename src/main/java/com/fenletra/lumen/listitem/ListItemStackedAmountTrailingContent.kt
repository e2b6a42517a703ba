/*
 * Trailing RowScope lambda showing a StackedAmountValue with fixed label and amount strings,
 * tinted with the theme's successDark color.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.fenletra.lumen.theme.lumentheme.LumenTheme

internal val ListItemStackedAmountTrailingContent: @Composable RowScope.() -> Unit = {
    StackedAmountValue(
        label = "Long amount text",
        amount = "$123.50",
        color = LumenTheme.colors.successDark
    )
}
