/*
 * Keeps one empty RowScope lambda, created once, for trailing content that draws nothing.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Singleton composable lambdas for [ListItemCompact].
 */
private object ListItemCompactSingletons {
    val emptyTrailingContent: @Composable RowScope.() -> Unit = {}
}
