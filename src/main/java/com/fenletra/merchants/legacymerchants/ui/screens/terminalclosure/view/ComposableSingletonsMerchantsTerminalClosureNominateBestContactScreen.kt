/*
 * Holds preview content for the nominate-best-contact screen. lambda_1 builds the content with a
 * full-size modifier, a themed background, a new form view model and two no-op callbacks, and
 * lambda_2 wraps it in a default Surface.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.NominateContactFormViewModel

// Shared composable content for the nominate best contact screen preview.
internal object ComposableSingletonsMerchantsTerminalClosureNominateBestContactScreenKt {
    /**
     * The view model is created inside the lambda body with nothing remembering it, so each
     * composition of lambda_1 gets a fresh instance.
     */
    val lambda_1: @Composable () -> Unit = {
        MerchantsTerminalClosureNominateBestContactContent(
            Modifier.fillMaxSize().background(HoneycombTheme.colors.background),
            NominateContactFormViewModel(),
            {},
            {}
        )
    }

    val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
