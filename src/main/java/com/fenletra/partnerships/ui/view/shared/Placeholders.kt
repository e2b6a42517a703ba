/*
 * Draws a vertical loading skeleton from a list of Placeholder descriptions, all painted with one
 * animated shimmer brush. getShimmerBackground builds that brush each time Placeholders composes,
 * so every bar and image block sweeps in step. Text entries become a stack of rounded bars, and
 * image entries become a single full-width rounded block. Each entry is followed by a larger gap.
 */
package com.fenletra.partnerships.ui.view.shared

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun Placeholders(placeHolders: List<Placeholder>) {
    // Built before the Column so all blocks read the same animated value on each frame.
    val brush = getShimmerBackground()

    Column(modifier = Modifier.fillMaxWidth()) {
        placeHolders.forEach {
            when (it.placeholderType) {
                // The safe cast skips an entry whose tag says TEXT but whose class is not
                // TextPlaceholder; lineNumber 3 gives three bars, and 0 or less gives none.
                PlaceholderType.TEXT -> (it as? Placeholder.TextPlaceholder)?.apply {
                    (1..lineNumber).forEach { line ->
                        Spacer(
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(R.dimen.spacing2x))
                                .height(dimensionResource(R.dimen.sizing24))
                                .clip(
                                    RoundedCornerShape(
                                        dimensionResource(R.dimen.corner_radius_rounded_default)
                                    )
                                )
                                .fillMaxWidth(widthFactor)
                                .background(brush = brush)
                        )

                        // Padding on an empty Spacer leaves a small gap after each bar.
                        Spacer(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing0_5x))
                    }
                }
                PlaceholderType.IMAGE -> (it as? Placeholder.ImagePlaceholder)?.apply {
                    Spacer(
                        modifier = Modifier
                            .height(imageHeight)
                            .clip(
                                RoundedCornerShape(
                                    dimensionResource(R.dimen.corner_radius_rounded_default)
                                )
                            )
                            .background(brush = brush)
                            .fillMaxWidth()
                    )
                }
            }

            // Larger gap after every entry, including the last.
            Spacer(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x))
        }
    }
}

@Composable
private fun getShimmerBackground(): Brush {
    // The background, highlight, background stops give a single bright band between plain edges.
    val shimmerColorStops = listOf(
        colorResource(id = R.color.placeholderBackground),
        colorResource(id = R.color.placeholderHighlight),
        colorResource(id = R.color.placeholderBackground)
    )

    val transition = rememberInfiniteTransition()
    // The gradient end moves linearly from 0 to 6000 px over 1500 ms, then jumps back. Halfway
    // through, at 750 ms, endX is 3000, so the highlight sits near 1500 px.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 6000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    return Brush.horizontalGradient(
        colors = shimmerColorStops,
        startX = 0.0f,
        endX = translateAnim.value
    )
}
