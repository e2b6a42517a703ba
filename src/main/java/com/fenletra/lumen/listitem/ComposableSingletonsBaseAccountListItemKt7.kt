/*
 * Puts `lambda-3` from ComposableSingletonsBaseAccountListItemKt6 inside a Material 3 Surface, the
 * same wrapping that Kt5 applies to `lambda-1`.
 */
package com.fenletra.lumen.listitem

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsBaseAccountListItemKt7 {
    val `lambda-4`: @Composable () -> Unit = {
        Surface(content = ComposableSingletonsBaseAccountListItemKt6.`lambda-3`)
    }
}
