/*
 * Stores a composable lambda that passes the modifier it receives straight to PreviewIcon.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseAccountListItemKt11 {
    val `lambda-8`: @Composable (Modifier) -> Unit = {
        PreviewIcon(modifier = it)
    }
}
