/*
 * Shows RecategorisationErrorView with an empty retry callback, so pressing retry does nothing.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view

import androidx.compose.runtime.Composable

internal val BusinessCashFlowRecategorisationLambda7: @Composable () -> Unit = {
    RecategorisationErrorView(onRetry = {})
}
