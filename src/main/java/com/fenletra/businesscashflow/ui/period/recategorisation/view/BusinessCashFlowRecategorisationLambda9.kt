/*
 * Shows ErrorModal with an empty dismiss callback, so dismissing it does nothing.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view

import androidx.compose.runtime.Composable

internal val BusinessCashFlowRecategorisationLambda9: @Composable () -> Unit = {
    ErrorModal(onDismissError = { })
}
