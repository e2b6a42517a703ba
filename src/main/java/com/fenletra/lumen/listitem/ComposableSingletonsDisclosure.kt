/*
 * Holds five composable lambdas, built once as object properties: two show PreviewContent, two
 * show a Disclosure with "Value", and the last wraps lambda4 in PlaceholderProvider.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable
import com.fenletra.lumen.placeholder.PlaceholderProvider

/**
 * Singleton composable lambdas for [Disclosure].
 */
private object ComposableSingletonsDisclosure {
    val lambda1: @Composable () -> Unit = {
        PreviewContent()
    }

    val lambda2: @Composable () -> Unit = {
        PreviewContent()
    }

    val lambda3: @Composable () -> Unit = {
        Disclosure("Value")
    }

    /**
     * lambda5 reuses this instance, so edits here also change its placeholder content.
     */
    val lambda4: @Composable () -> Unit = {
        Disclosure("Value")
    }

    /** Shows [lambda4] in the loading placeholder state. */
    val lambda5: @Composable () -> Unit = {
        PlaceholderProvider(true, ComposableSingletonsDisclosure.lambda4)
    }
}
