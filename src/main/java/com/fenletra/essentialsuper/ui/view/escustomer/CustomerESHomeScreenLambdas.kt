package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Single, keyed instances of the composable lambdas, shared across recompositions.
internal object CustomerESHomeScreenLambdas {
    /**
     * The key identifies this lambda to the Compose runtime; tracked = false means no
     * recomposition scope is recorded for it.
     */
    val lambda1: @Composable () -> Unit = composableLambdaInstance(
        key = -2110847657,
        tracked = false,
        block = CustomerESHomeScreenLambda1
    ) as @Composable () -> Unit
}
