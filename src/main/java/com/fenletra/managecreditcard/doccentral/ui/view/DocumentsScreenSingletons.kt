package com.fenletra.managecreditcard.doccentral.ui.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.Chevron

/**
 * One shared trailing-content lambda, reused by every list item that shows a chevron.
 */
internal object DocumentsScreenSingletons {
    // Trailing content of a list item: a chevron.
    val chevronTrailingContent: @Composable RowScope.() -> Unit = {
        Chevron()
    }
}
