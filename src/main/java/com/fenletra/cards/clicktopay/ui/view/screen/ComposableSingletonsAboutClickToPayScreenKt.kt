/*
 * Holds one stored composable lambda that draws the About Click to Pay view in its loaded state,
 * built from getFallbackContent(), with every navigation and cancel callback a no-op.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.compose.runtime.Composable
import com.fenletra.cards.clicktopay.ui.contract.AboutClickToPayContract

/**
 * Shared composable lambdas for the About Click to Pay screen.
 */
object ComposableSingletonsAboutClickToPayScreenKt {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        val scope = AboutClickToPayContract.UiState.Loaded(
            content = getFallbackContent(),
        )
        AboutClickToPayView(
            scope = scope,
            onCancel = {},
            navigateToInfoMaxLens1 = {},
            navigateToInfoMaxLens2 = {},
            navigateToInfoWhoIsPaypal = {},
        )
    }
}
