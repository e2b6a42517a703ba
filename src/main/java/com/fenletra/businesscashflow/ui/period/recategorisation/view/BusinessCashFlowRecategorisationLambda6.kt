/*
 * Wraps the ConfirmationModel content of BusinessCashFlowRecategorisationLambda5 in a Material
 * Surface that uses the default theme colours.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val BusinessCashFlowRecategorisationLambda6: @Composable () -> Unit = {
    Surface(content = BusinessCashFlowRecategorisationLambda5)
}
