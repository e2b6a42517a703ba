package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Content of a lazy list item that draws nothing.
@Composable
@Suppress("EmptyFunctionBlock")
private fun LazyItemScope.BusinessCashFlowCategoryDrillDownScreenLambda1() {
}
