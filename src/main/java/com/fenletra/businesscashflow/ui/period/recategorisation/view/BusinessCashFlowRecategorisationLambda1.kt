/*
 * Composable content with no inputs or state that shows only LoadingView.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view

import androidx.compose.runtime.Composable

internal val BusinessCashFlowRecategorisationLambda1: @Composable () -> Unit = {
    LoadingView()
}
