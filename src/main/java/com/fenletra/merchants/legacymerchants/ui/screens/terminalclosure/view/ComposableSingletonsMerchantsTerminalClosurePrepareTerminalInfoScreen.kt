package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared composable content for the prepare terminal info success screen preview.
internal object ComposableSingletonsMerchantsTerminalClosurePrepareTerminalInfoScreenKt {
    /**
     * Fills the whole preview area; both callbacks are no-ops.
     */
    val lambda_1: @Composable () -> Unit = {
        MerchantsTerminalClosurePrepareTerminalInfoSuccessScreen(
            Modifier.fillMaxSize(),
            {},
            {}
        )
    }
}
