/*
 * Keeps one composable lambda that renders the investing error screen with an empty
 * back-navigation callback.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsInvestingErrorScreenLumenKt {
    val `lambda-1`: @Composable () -> Unit = {
        InvestingErrorScreenLumen(
            navigateBack = {}
        )
    }
}
