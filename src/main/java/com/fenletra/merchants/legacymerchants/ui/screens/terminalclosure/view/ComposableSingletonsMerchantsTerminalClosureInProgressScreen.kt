/*
 * Holds one preview lambda that renders the in-progress content with a fixed number string, two
 * sample date strings in different formats and two no-op callbacks.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared composable content for the in-progress screen preview.
internal object ComposableSingletonsMerchantsTerminalClosureInProgressScreenKt {
    val lambda_1: @Composable () -> Unit = {
        MerchantsTerminalClosureInProgressContent(
            Modifier,
            "79459465",
            "07 Mar 2024",
            "07 March 2024",
            {},
            {}
        )
    }
}
