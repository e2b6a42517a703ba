package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPagerIndicator {
    /**
     * Three pages with the first one current; currentPage is zero-based here.
     */
    val lambda1: @Composable () -> Unit = {
        PagerIndicator(
            pageCount = 3,
            currentPage = 0
        )
    }
}
