/*
 * Holds one fixed composable lambda that shows GenericPlaceholder with default arguments.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsGenericPlaceholder {
    internal val lambda_1: @Composable () -> Unit = {
        GenericPlaceholder()
    }
}
