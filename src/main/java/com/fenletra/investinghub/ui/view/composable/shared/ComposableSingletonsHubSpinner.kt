/*
 * Holds one shared composable lambda that only draws FullScreenSpinner with its defaults.
 */
package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.runtime.Composable

object `ComposableSingletons$HubSpinnerKt` {

    internal val lambda_1: @Composable () -> Unit = {
        FullScreenSpinner()
    }
}
