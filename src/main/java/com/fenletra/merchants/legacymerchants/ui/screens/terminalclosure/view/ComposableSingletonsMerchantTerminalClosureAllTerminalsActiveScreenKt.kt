/*
 * Keeps two composable lambdas as object fields, so each is built once and reused; the second
 * renders the first inside a Surface.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Preview content for the all-terminals-active screen, with no-op actions.
internal object ComposableSingletonsMerchantTerminalClosureAllTerminalsActiveScreenKt {
    /**
     * Close and next get empty handlers, so tapping either does nothing here.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        MerchantTerminalClosureAllTerminalsActiveContent(
            modifier = Modifier.fillMaxSize(),
            closeIconOnAction = { },
            nextButtonClickOnAction = {}
        )
    }
    /**
     * Passes lambda-1 as the Surface content, so it draws over the Surface's colours.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
