/*
 * Defines two reusable composable lambdas: one renders the best-contact query content at full
 * size, and the other places that content inside a Surface.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Preview content for the best-contact query screen, with no-op actions.
internal object ComposableSingletonsMerchantsTerminalClosureBestContactQueryScreenKt {
    /**
     * Back, close and button actions are all empty, so tapping them triggers no navigation or
     * submission.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        MerchantsTerminalClosureBestContactQueryContent(
            modifier = Modifier.fillMaxSize(),
            backIconOnAction = { },
            closeIconOnAction = { },
            buttonClickOnAction = { }
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
