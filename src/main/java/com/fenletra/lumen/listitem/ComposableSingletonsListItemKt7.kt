/*
 * Stores a parameterless composable lambda whose whole body is a PreviewContent call.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

internal val ComposableSingletonsListItemKt7: @Composable () -> Unit = {
    PreviewContent()
}
