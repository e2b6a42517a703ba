/*
 * Holds one composable lambda that renders PolicyInformationCell with fixed title, description and
 * body strings, filling all three of the cell's text slots.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.runtime.Composable

// Composable lambdas with sample data for the PolicyInformationCell
private object ComposableSingletonsPolicyInformationCell {
    val policyCellLambda1: @Composable () -> Unit = @Composable {
        PolicyInformationCell(
            title = "Policyholder(s)",
            description = "Policyholders",
            body = "Sam Example"
        )
    }
}
