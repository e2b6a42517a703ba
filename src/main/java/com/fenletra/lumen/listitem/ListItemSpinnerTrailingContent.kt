/*
 * Trailing RowScope lambda whose only content is a SpinnerSmall called with default arguments.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.fenletra.lumen.spinner.SpinnerSmall

internal val ListItemSpinnerTrailingContent: @Composable RowScope.() -> Unit = {
    SpinnerSmall()
}
