/*
 * Places the loading content of BusinessCashFlowRecategorisationLambda1 inside a Material Surface
 * that uses the default theme colours.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val BusinessCashFlowRecategorisationLambda2: @Composable () -> Unit = {
    Surface(content = BusinessCashFlowRecategorisationLambda1)
}
