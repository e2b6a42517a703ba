/*
 * Holds four identical composable lambdas that each draw a default Chevron, created once as object
 * properties and reused.
 */
package com.fenletra.lumen.listitem

import androidx.compose.runtime.Composable

/**
 * Singleton composable lambdas for [Chevron].
 */
private object ComposableSingletonsChevron {
    val lambda1 = @Composable {
        Chevron()
    }

    val lambda2 = @Composable {
        Chevron()
    }

    val lambda3 = @Composable {
        Chevron()
    }

    val lambda4 = @Composable {
        Chevron()
    }
}
