/*
 * Holds one shared composable lambda that draws LoadingShimmerView with a plain, unchanged
 * Modifier.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object GoalsLoadingViewSingletons {
    @JvmField
    val previewContent: @Composable () -> Unit = @Composable {
        LoadingShimmerView(Modifier)
    }
}
