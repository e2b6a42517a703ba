package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas for the eligible screen.
 */
object EligibleScreenSingletons {
    /**
     * The body is empty, so invoking this composable draws nothing.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val emptyTopBarTitle: @Composable () -> Unit = {
    }
}
