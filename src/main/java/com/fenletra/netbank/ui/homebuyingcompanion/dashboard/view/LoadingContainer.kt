package com.fenletra.netbank.ui.homebuyingcompanion.dashboard.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * A loading placeholder block: the caller's modifier gives its shape and base colour, and a
 * shimmer of [color] runs over it. [size] is the block's smallest width and height.
 */
@Composable
internal fun LoadingContainer(
    modifier: Modifier,
    color: Color,
    size: Dp
) {
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = size, minHeight = size)
            .placeholder(
                visible = true,
                color = Color.Transparent,
                highlight = PlaceholderHighlight.shimmer(highlightColor = color)
            )
    )
}
