/*
 * Holds a composable lambda that draws a three-page PagerIndicator with the first page, index 0,
 * as current.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable

internal object PagerIndicatorSingletons {
    val previewContent: @Composable () -> Unit = {
        PagerIndicator(
            pageCount = 3,
            currentPage = 0
        )
    }
}
