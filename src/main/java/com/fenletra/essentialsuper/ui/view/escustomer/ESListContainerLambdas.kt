package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Single, keyed instances of the composable lambdas, shared across recompositions.
internal object ESListContainerLambdas {
    /**
     * One keyed, untracked instance shared by every composition that uses it.
     */
    val lambda1: @Composable () -> Unit = composableLambdaInstance(
        key = -1744582993,
        tracked = false,
        block = ESListContainerLambda1
    ) as @Composable () -> Unit
}
