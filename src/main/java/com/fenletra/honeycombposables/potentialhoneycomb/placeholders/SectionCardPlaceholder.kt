/*
 * Draws a shimmering skeleton of a section card. SectionCardPlaceholder builds an animated
 * horizontal gradient brush from three placeholder colors and passes it to ShimmerSectionItem,
 * which paints it onto two stacked rounded bars separated by a gap. The animated value is read
 * during composition, so each frame recomposes and rebuilds the brush. Both bars share that one
 * brush, so they sweep in step.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.placeholders

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun SectionCardPlaceholder(
    placeholderWidth: Dp,
    placeholderHeight: Dp
) {
    // The highlight sits between two background stops, so the gradient is background at startX,
    // highlight halfway to endX, and background again at endX.
    val shimmerColors = listOf(
        colorResource(R.color.placeholderBackground),
        colorResource(R.color.placeholderHighlight),
        colorResource(R.color.placeholderBackground)
    )

    val transition = rememberInfiniteTransition()
    // Runs from 0 to 6000 linearly over 1500 ms, then jumps back to 0; at 750 ms the value is
    // 3000, which puts the highlight near 1500 px.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 6000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // The gradient end moves with the animation, which produces the shimmer sweep
    val brush = Brush.horizontalGradient(
        colors = shimmerColors,
        startX = 0f,
        endX = translateAnimation
    )

    ShimmerSectionItem(
        brush,
        placeholderWidth,
        placeholderHeight
    )
}

@Composable
fun ShimmerSectionItem(
    brush: Brush,
    placeholderWidth: Dp,
    placeholderHeight: Dp
) {
    // Both bars inherit the column's spacing2x padding on every side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(HoneycombTheme.dimensions.spacing2x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spans half the column width, clipped to the default rounded corner radius.
        Spacer(
            modifier = Modifier
                .height(placeholderWidth)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded_default)))
                .fillMaxWidth(0.5f)
                .background(brush)
        )
        // Padding on an empty Spacer leaves a gap of twice spacing2x between the bars.
        Spacer(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x))
        // Full-width bar of placeholderHeight, painted with the same brush as the first bar.
        Spacer(
            modifier = Modifier
                .height(placeholderHeight)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded_default)))
                .fillMaxWidth(1f)
                .background(brush)
        )
    }
}
