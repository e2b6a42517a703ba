/*
 * Holds one shared composable lambda with an empty body, so invoking it draws nothing.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsStyledSegmentedButtonKt {
    @JvmField
    val lambda_1: @Composable (() -> Unit) = { }
}
