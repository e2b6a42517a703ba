/*
 * Supplies two composable lambdas for CallFromOverseasScreen, each with an empty body that draws
 * nothing.
 */
package com.fenletra.netbank.twowaypush.ui.view.composable

import androidx.compose.runtime.Composable

/**
 * Static composable lambdas used by CallFromOverseasScreen.
 */
object ComposableSingletonsCallFromOverseasScreenKt {

    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}
}
