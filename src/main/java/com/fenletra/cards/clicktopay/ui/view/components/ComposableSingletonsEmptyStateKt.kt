package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.runtime.Composable

/**
 * Holds a single shared EmptyState lambda with a callback that does nothing.
 */
internal object `ComposableSingletons$EmptyStateKt` {

    /**
     * Calls the EmptyState composable with an empty lambda.
     */
    val `lambda-1`: @Composable () -> Unit = {
        EmptyState({})
    }
}
