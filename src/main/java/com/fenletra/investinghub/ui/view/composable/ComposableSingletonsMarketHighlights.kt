/*
 * Holds two composable lambdas, created once as object properties, each calling its own numbered
 * function with no arguments.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketHighlights {
    val lambda1: @Composable () -> Unit = { ComposableSingletonsMarketHighlights1() }

    val lambda2: @Composable () -> Unit = { ComposableSingletonsMarketHighlights2() }
}
