/*
 * Stores two composable lambdas: the first shows the confirmation success screen with a fixed mid
 * value, a business-account flag set to true and an empty done handler; the second draws the first
 * on a Surface.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Preview content for the confirmation success screen.
internal object ComposableSingletonsMerchantsTerminalClosureConfirmationScreenKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        MerchantsTerminalClosureConfirmationSuccessScreen(
            mid = "79459465",
            doneButtonOnClick = { },
            isBusinessAccount = true)
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
