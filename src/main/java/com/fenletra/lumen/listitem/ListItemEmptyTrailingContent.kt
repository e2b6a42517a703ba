/*
 * Trailing RowScope lambda with an empty body, so it emits no composables.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val ListItemEmptyTrailingContent: @Composable RowScope.() -> Unit = {
}
