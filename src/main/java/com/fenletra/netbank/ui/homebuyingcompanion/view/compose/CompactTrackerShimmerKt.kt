/*
 * Holds two composable lambdas, calling CompactTrackerShimmer1 and CompactTrackerShimmer2
 * respectively.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable

private val lambda1: @Composable () -> Unit = {
    CompactTrackerShimmer1()
}

private val lambda2: @Composable () -> Unit = {
    CompactTrackerShimmer2()
}
