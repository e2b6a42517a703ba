/*
 * Stores a composable that puts `lambda-1` from ComposableSingletonsBaseAccountListItemKt inside a
 * Material 3 Surface, so that content draws on a surface.
 */
package com.fenletra.lumen.listitem

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsBaseAccountListItemKt5 {
    val `lambda-2`: @Composable () -> Unit = {
        Surface(content = ComposableSingletonsBaseAccountListItemKt.`lambda-1`)
    }
}
