/*
 * Holds `lambda-9`, which forwards its Modifier parameter unchanged as PreviewIcon's modifier.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseAccountListItemKt12 {
    val `lambda-9`: @Composable (Modifier) -> Unit = {
        PreviewIcon(modifier = it)
    }
}
