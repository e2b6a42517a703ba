/*
 * Stores `lambda-11`, a composable taking one Modifier and passing it to PreviewIcon untouched.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseAccountListItemKt3 {
    val `lambda-11`: @Composable (Modifier) -> Unit = {
        PreviewIcon(modifier = it)
    }
}
