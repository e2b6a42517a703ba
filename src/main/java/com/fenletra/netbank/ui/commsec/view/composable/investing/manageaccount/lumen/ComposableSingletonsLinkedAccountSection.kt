/*
 * Holds a fixed composable that renders the linked-account section with sample account details.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.lumen

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LinkedAccountSectionKt` {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        // The button callback is a no-op, so pressing Change has no effect.
        LinkedAccountSection(
            title = "Linked FenleTra account",
            accountName = "Smart Access",
            accountId = "123-456",
            accountBsb = "1234 0001",
            buttonLabel = "Change",
            onButtonClick = {}
        )
    }
}
