package com.fenletra.netbank.ui.engagementtile.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Dp

/**
 * Wraps pager content for subcomposition, turning the measured constraint into the height passed
 * to that content.
 */
private class PagerPlaceableContent(
    val pagerContent: @Composable (Dp) -> Unit,
    val subcomposeLayout: SubcomposeMeasureScope,
    val maxSize: Long,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The lower 32 bits of maxSize hold the available height in pixels
        pagerContent(with(subcomposeLayout) { maxSize.toInt().toDp() })
    }
}
