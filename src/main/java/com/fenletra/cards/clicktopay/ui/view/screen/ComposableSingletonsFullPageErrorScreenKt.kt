package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas for the full page error screen.
 */
object ComposableSingletonsFullPageErrorScreenKt {
    /**
     * All three callbacks are no-ops, so back, cancel and retry taps have no effect here.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        FullPageErrorScreen(
            onBackClick = {},
            onCancelClick = {},
            onRetry = {},
        )
    }
}
