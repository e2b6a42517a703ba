/*
 * Holds preview content for the inform screen. lambda_1 renders the screen with three no-op
 * callbacks, and lambda_2 places it inside a Surface.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

// Shared composable content for the inform screen preview.
internal object ComposableSingletonsMerchantsTerminalClosureInformScreenKt {
    val lambda_1: @Composable () -> Unit = {
        MerchantsTerminalClosureInformScreen({}, {}, {})
    }

    /**
     * The Surface takes the theme's background colour, so the preview is drawn on that background.
     */
    val lambda_2: @Composable () -> Unit = {
        Surface(
            color = HoneycombTheme.colors.background,
            content = lambda_1
        )
    }
}
