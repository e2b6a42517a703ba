package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Single, keyed instances of the composable lambdas, shared across recompositions.
internal object CustomerESHomeScreenShimmerLambdas {
    /**
     * Keyed so the runtime reuses one instance; untracked because the block reads no state of its
     * own.
     */
    val shimmerWithoutPadding: @Composable () -> Unit = composableLambdaInstance(
        key = 1731313191,
        tracked = false,
        block = CustomerESHomeScreenShimmerWithoutPadding
    ) as @Composable () -> Unit
}
