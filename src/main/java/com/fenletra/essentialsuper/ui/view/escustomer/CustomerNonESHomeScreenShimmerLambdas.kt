package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Single, keyed instances of the composable lambdas, shared across recompositions.
internal object CustomerNonESHomeScreenShimmerLambdas {
    /**
     * Keyed, untracked instance, so the placeholder lambda is not rebuilt on each recomposition.
     */
    val accountAndRowShimmerItems: @Composable () -> Unit = composableLambdaInstance(
        key = 1997939813,
        tracked = false,
        block = NonESAccountAndRowShimmerItems
    ) as @Composable () -> Unit
}
