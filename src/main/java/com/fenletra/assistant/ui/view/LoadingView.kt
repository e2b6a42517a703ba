package com.fenletra.assistant.ui.view

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Widths of the loading entry point's shimmer bars, standing in for its title and body lines.
 */
internal object LoadingView {
    val WIDTH_MID: Dp = 150.dp
    val WIDTH_LONG: Dp = 250.dp
}
