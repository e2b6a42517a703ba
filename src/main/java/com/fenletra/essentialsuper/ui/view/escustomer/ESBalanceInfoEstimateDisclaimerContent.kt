/*
 * Shows ESBalanceInfoContent with a fixed disclaimer saying the balance is an estimate based on
 * the latest unit price.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.runtime.Composable

internal val ESBalanceInfoEstimateDisclaimerContent: @Composable () -> Unit = {
    ESBalanceInfoContent(
        "What’s shown is an estimate and may not reflect recent transactions (such as contributions, withdrawals, fees and taxes) using the latest available unit price"
    )
}
