/*
 * Draws a bar-shaped shimmer placeholder that stands in for a line of text while content loads.
 */
package com.fenletra.netbank.ui.investments.view.composable.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer

@Composable
fun ShimmerText(modifier: Modifier = Modifier, height: Dp = HoneycombTheme.dimensions.sizing16, width: Float = 1f) {
    // width is a fraction of the available width passed to fillMaxWidth, so 0.5f gives a bar half
    // as wide as its parent. Height defaults to the theme's sizing16.
    Box(
        modifier = modifier
            .fillMaxWidth(width)
            .height(height)
            .shimmer(true)
    )
}
