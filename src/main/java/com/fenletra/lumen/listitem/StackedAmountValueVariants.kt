/*
 * Lists stacked amount rows in a top-aligned column separated by dividers. The rows cover the
 * default color, the success and critical colors, a critical row with no label, and the critical
 * row again inside a placeholder provider.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun StackedAmountValueVariants() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Omits color, so this row uses StackedAmountValue's default color as a baseline for the
        // colored rows below.
        StackedAmountValue(
            label = "Value",
            amount = "$123.45",
        )

        Divider()

        StackedAmountValue(
            label = "Success",
            amount = "$123.45",
            color = LumenTheme.colors.successDark,
        )

        Divider()

        StackedAmountValue(
            label = "Critical",
            amount = "$123.45",
            color = LumenTheme.colors.criticalDark,
        )

        Divider()

        // Passes no label, showing the row with only an amount.
        StackedAmountValue(
            amount = "$123.45",
            color = LumenTheme.colors.criticalDark,
        )

        Divider()

        // Wrapping in PlaceholderProvider(true) shows the same critical row as
        // StackedAmountValueCritical in its placeholder state.
        PlaceholderProvider(true) {
            StackedAmountValueCritical()
        }
    }
}
