/*
 * Wraps the sample account selection lambda in a Surface so it gets a themed background and
 * content colour.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object AccountSelectionScreenLambda5 {
    val lambda5: @Composable () -> Unit = {
        Surface(content = AccountSelectionScreenLambda4.lambda4)
    }
}
