/*
 * Holds a composable lambda whose only action is calling PreviewContent.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

internal val ComposableSingletonsListItemKt6: @Composable () -> Unit = {
    PreviewContent()
}
