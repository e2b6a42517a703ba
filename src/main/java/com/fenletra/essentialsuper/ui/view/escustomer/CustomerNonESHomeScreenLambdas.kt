/*
 * Wraps each NonES home-screen sample block in a keyed composable lambda instance, created once
 * when the object is first accessed. The first four take a LazyItemScope receiver and become the
 * items of the fifth, which builds the LazyColumn. The fifth reads them only when it is composed.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Single, keyed instances of the composable lambdas, shared across recompositions.
internal object CustomerNonESHomeScreenLambdas {
    /**
     * Every entry here uses its own fixed key and tracked = false, and the cast gives the result
     * its declared function type back.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = -791710674,
        tracked = false,
        block = CustomerNonESHomeScreenLambda1
    ) as @Composable LazyItemScope.() -> Unit
    val lambda2: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = 289370789,
        tracked = false,
        block = CustomerNonESHomeScreenLambda2
    ) as @Composable LazyItemScope.() -> Unit
    val lambda3: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = -268613274,
        tracked = false,
        block = CustomerNonESHomeScreenLambda3
    ) as @Composable LazyItemScope.() -> Unit
    val lambda4: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = -826597337,
        tracked = false,
        block = CustomerNonESHomeScreenLambda4
    ) as @Composable LazyItemScope.() -> Unit
    /**
     * Unlike the four item lambdas, this one has no receiver, so it can be used as a plain
     * composable body.
     */
    val lambda5: @Composable () -> Unit = composableLambdaInstance(
        key = -395343207,
        tracked = false,
        block = CustomerNonESHomeScreenLambda5
    ) as @Composable () -> Unit
}
