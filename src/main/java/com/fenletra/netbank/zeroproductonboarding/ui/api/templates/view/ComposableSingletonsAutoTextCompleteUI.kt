/*
 * Holds one shared composable lambda whose body is empty, created once by composableLambdaInstance
 * so it can be reused without allocating again.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.templates.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$AutoTextCompleteUIKt` {
    /**
     * The key identifies this lambda to the runtime, and tracked = false skips scope tracking for
     * it.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = 169087466,
        tracked = false,
        block = @Composable {
        },
    ) as @Composable () -> Unit
}
