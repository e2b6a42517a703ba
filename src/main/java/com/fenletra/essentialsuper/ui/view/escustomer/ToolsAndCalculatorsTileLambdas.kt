/*
 * Holds keyed composable lambda instances for the tools-and-calculators tile: a RowScope block
 * that shows LinkOut, and a plain block that draws a sample tile.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Single, keyed instances of the composable lambdas, shared across recompositions.
internal object ToolsAndCalculatorsTileLambdas {
    /**
     * Unlike lambda2, this one needs a RowScope receiver, so it can only be invoked inside a row
     * scope.
     */
    val lambda1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -1427046807,
        tracked = false,
        block = ToolsAndCalculatorsTileLambda1
    ) as @Composable RowScope.() -> Unit
    val lambda2: @Composable () -> Unit = composableLambdaInstance(
        key = -2082717663,
        tracked = false,
        block = ToolsAndCalculatorsTileLambda2
    ) as @Composable () -> Unit
}
