/*
 * Holds four composable lambdas, built once as object properties: two draw a default LinkOut, and
 * two wrap one of those in a material3 Surface.
 */
package com.fenletra.lumen.listitem

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Singleton composable lambdas for [LinkOut].
 */
private object ComposableSingletonsLinkOut {
    val lambda1: @Composable () -> Unit = {
        LinkOut()
    }

    /**
     * Passes lambda1 as the Surface content.
     */
    val lambda2: @Composable () -> Unit = {
        Surface(content = ComposableSingletonsLinkOut.lambda1)
    }

    val lambda3: @Composable () -> Unit = {
        LinkOut()
    }

    val lambda4: @Composable () -> Unit = {
        Surface(content = ComposableSingletonsLinkOut.lambda3)
    }
}
