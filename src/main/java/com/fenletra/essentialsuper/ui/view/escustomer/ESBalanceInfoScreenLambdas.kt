package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Single, keyed instances of the composable lambdas, shared across recompositions.
internal object ESBalanceInfoScreenLambdas {
    /**
     * Single shared instance keyed for the runtime; untracked because the block reads no state.
     */
    val estimateDisclaimerContent: @Composable () -> Unit = composableLambdaInstance(
        key = 192794246,
        tracked = false,
        block = ESBalanceInfoEstimateDisclaimerContent
    ) as @Composable () -> Unit
}
