/*
 * Wraps the RecategorisationErrorView content of BusinessCashFlowRecategorisationLambda7 in a
 * Material Surface that uses the default theme colours.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val BusinessCashFlowRecategorisationLambda8: @Composable () -> Unit = {
    Surface(content = BusinessCashFlowRecategorisationLambda7)
}
