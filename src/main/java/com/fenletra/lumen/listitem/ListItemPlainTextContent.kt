/*
 * Content lambda that emits a single Text with a fixed label.
 */
package com.fenletra.lumen.listitem

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ListItemPlainTextContent: @Composable () -> Unit = {
    Text(text = "Normal List item")
}
