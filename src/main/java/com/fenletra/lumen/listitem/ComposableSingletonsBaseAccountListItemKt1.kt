/*
 * Wraps a no-argument call to PreviewContent in a stored composable lambda.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBaseAccountListItemKt {
    val `lambda-1`: @Composable () -> Unit = {
        PreviewContent()
    }
}
