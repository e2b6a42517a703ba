package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Singleton composable lambdas for [ListItemCompact].
 */
private object ComposableSingletonsListItemCompact {
    /**
     * An empty row slot, so the item draws nothing in that position.
     */
    val lambda1: @Composable RowScope.() -> Unit = {}
}
