package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Lambda #1 declared for [ListItem]. */
internal val ComposableSingletonsListItem1: @Composable RowScope.() -> Unit = {}
