/*
 * Holds preview content for the in-eligible screen. lambda_1 renders the content with an empty
 * modifier and two no-op callbacks, and lambda_2 wraps it in a default Surface.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared composable content for the in-eligible screen preview.
internal object ComposableSingletonsMerchantsTerminalClosureInEligibleScreenKt {
    val lambda_1: @Composable () -> Unit = {
        MerchantsTerminalClosureInEligibleContent(Modifier, {}, {})
    }

    val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
