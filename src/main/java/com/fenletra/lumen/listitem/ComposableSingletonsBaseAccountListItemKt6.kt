/*
 * Holds `lambda-3`, a stored composable that just calls PreviewContent with no arguments.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBaseAccountListItemKt6 {
    val `lambda-3`: @Composable () -> Unit = {
        PreviewContent()
    }
}
