package com.fenletra.lumen.textfield

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the search text field previews.
 */
object TextFieldSearchLambdas {

    /**
     * Both lambdas render the same preview content.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            PreviewContent()
        }

    internal val lambda2: @Composable () -> Unit =
        {
            PreviewContent()
        }
}
