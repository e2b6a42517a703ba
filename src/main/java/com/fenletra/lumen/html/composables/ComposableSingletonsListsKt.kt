/*
 * Keeps two shared composable lambdas on this object, created once, and both call PreviewContent.
 * lambda_2 refers to it by its full package path.
 */
package com.fenletra.lumen.html.composables

import androidx.compose.runtime.Composable

/* Shared composable lambdas for the list previews. */
object ComposableSingletonsListsKt {

    internal val lambda_1: @Composable () -> Unit = {
        PreviewContent()
    }

    internal val lambda_2: @Composable () -> Unit = {
        com.fenletra.lumen.html.composables.PreviewContent()
    }
}
