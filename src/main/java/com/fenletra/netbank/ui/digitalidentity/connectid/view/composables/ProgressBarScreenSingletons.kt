/*
 * Holds two sample composable lambdas that render the app bar and the progress bar screen with
 * fixed arguments.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.runtime.Composable

// Sample app bar with a no-op help callback.
internal val progressBarScreenLambda1: @Composable () -> Unit = {
    AppBar(
        alwaysVisible = false,
        onHelpClicked = {}
    )
}

/**
 * Shows the progress bar screen with one fixed message as its only argument.
 */
internal val progressBarScreenLambda2: @Composable () -> Unit = {
    ProgressBarScreen("We're required by law to keep your details up to date")
}
