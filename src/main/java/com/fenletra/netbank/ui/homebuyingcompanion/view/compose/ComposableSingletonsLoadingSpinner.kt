/*
 * Keeps one no-argument composable lambda, lambda_1, in a field of a Kotlin object, wrapping
 * ComposableSingletonsLoadingSpinnerLambda1 once when the object initialises.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$LoadingSpinnerKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        175328595,
        false,
        ComposableSingletonsLoadingSpinnerLambda1
    ) as @Composable () -> Unit
}
