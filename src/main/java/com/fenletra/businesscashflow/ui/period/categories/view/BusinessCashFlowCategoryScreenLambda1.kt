/*
 * Shows the category error content with a retry action that does nothing.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.compose.runtime.Composable

@Composable
@Suppress("EmptyFunctionBlock")
internal fun BusinessCashFlowCategoryScreenLambda1() {
    CategoryErrorContent(
        onRetry = { }
    )
}
