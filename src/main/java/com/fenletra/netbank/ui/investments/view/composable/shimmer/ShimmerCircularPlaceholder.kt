/*
 * Draws a circular loading placeholder of the given diameter using the lumen shimmer and
 * placeholder modifiers.
 */
package com.fenletra.netbank.ui.investments.view.composable.shimmer

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer

@Composable
fun ShimmerCircularPlaceholder(size: Dp) {
    // The clip comes first, so the shimmer and placeholder drawn by later modifiers stay inside
    // the circle rather than the square bounds.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(size)
            .shimmer()
            .placeholder(CircleShape)
    )
}
