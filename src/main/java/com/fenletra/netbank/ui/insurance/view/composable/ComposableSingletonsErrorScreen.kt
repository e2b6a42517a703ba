package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.runtime.Composable

// Composable lambdas with sample data for the ErrorScreen
private object ComposableSingletonsErrorScreen {
    /**
     * Error screen with no-op retry and back handlers.
     */
    private val errorScreenLambda1: @Composable () -> Unit = @Composable {
        ErrorScreen(
            onRetryClick = {},
            onBackClick = {}
        )
    }

    /**
     * Accessor for the private lambda.
     */
    fun getErrorScreenLambda1() = errorScreenLambda1
}
