/*
 * Chevron preview content: lambda_1 and lambda_3 draw it bare, while lambda_2 and lambda_4 wrap
 * those lambdas in a Material3 Surface, which supplies background and content colors.
 */
package com.fenletra.lumen.listitem

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Composable references to provide the references to the internal previews
 */
internal object `ComposableSingletons$ChevronKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Chevron()
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }

    internal val lambda_3: @Composable () -> Unit = {
        Chevron()
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }
}
