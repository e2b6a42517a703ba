package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.compose.runtime.Composable

// Composable content that draws nothing.
@Composable
@Suppress("EmptyFunctionBlock")
private fun BusinessCashFlowCategoryDrillDownScreenLambda2() {
}
