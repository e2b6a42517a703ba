package com.fenletra.lumen.progresstracker.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.progresstracker.StepIndicator
import com.fenletra.lumen.progresstracker.TimelinePosition
import com.fenletra.lumen.progresstracker.TimelineWidth
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun ProgressTrackerIcon(
    timelinePosition: TimelinePosition,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    indicator: StepIndicator? = null,
    progress: Float? = null,
) {
    val density: Density = LocalDensity.current
    val iconSize: Dp = LumenTheme.dimensions.sizing250
    // Full content size in pixels, later halved to find the icon's centre. It is zero with no
    // indicator, so then only progress can move the cut-off.
    val iconContentRadius: Float = when {
        indicator == null -> 0f
        indicator is StepIndicator.StepNumber -> {
            with(density) {
                // The number badge grows with the user's font scale, so its size here has to match
                // what IconNumber draws: sizing250 in pixels times fontScale.
                iconSize.toPx() * density.fontScale
            }
        }
        else -> {
            // An image indicator takes its size from the drawable's intrinsic height, which is
            // already in pixels.
            val image: Painter = painterResource(id = indicator.iconRes)
            image.intrinsicSize.height
        }
    }

    // progress, when given, replaces half the content size as the mask cut-off and is read as
    // pixels, not dp. Example: progress = 20f at density 2 gives 10.dp.
    val iconContentRadiusDp: Dp = with(density) { (progress ?: (iconContentRadius / 2)).toDp() }

    val iconOffset: Dp = with(density) {
        // Shifts the icon down so its centre sits at the cut-off: the cut-off minus half the
        // content size. With no progress the two halves cancel and the offset is zero; a negative
        // result is clamped to 0.dp so the icon never rises above the top edge.
        val offset = iconContentRadiusDp.toPx() - (iconContentRadius / 2)
        if (offset < 0f) 0.dp else offset.toDp()
    }

    Box(
        modifier = modifier
            .width(TimelineWidth)
            .fillMaxHeight(),
    ) {
        // Fills its area with the surface colour
        val maskModifier = Modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault)

        // The masks paint surface colour over whatever sits behind this column, leaving the
        // timeline visible only where no mask is drawn.
        when (timelinePosition) {
            TimelinePosition.First -> {
                // The first step hides the area above the icon's centre, so the timeline starts at
                // the icon.
                Box(
                    modifier = Modifier
                        .height(iconContentRadiusDp)
                        .fillMaxWidth()
                        .then(maskModifier),
                )
            }

            TimelinePosition.Middle -> {
                // no line necessary
            }

            TimelinePosition.Last -> {
                // The last step hides everything below the icon's centre, so the timeline ends at
                // the icon.
                Box(
                    modifier = Modifier
                        .padding(top = iconContentRadiusDp)
                        .then(maskModifier),
                )
            }

            TimelinePosition.NoTimeline -> {
                // Without a timeline the whole column is masked.
                Box(
                    modifier = maskModifier,
                )
            }
        }

        // With no indicator, only the mask is drawn; this is how a bare progress cut-off is shown.
        if (indicator != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = iconOffset),
            ) {
                // Number indicators are drawn as a circle with text; any other indicator must
                // supply an image resource.
                if (indicator is StepIndicator.StepNumber) {
                    IconNumber(
                        numberText = indicator.number.toString(),
                        size = iconSize,
                        scale = density.fontScale,
                        clearSemantics = selected,
                    )
                } else {
                    Image(
                        painter = painterResource(id = indicator.iconRes),
                        contentDescription = if (selected) null else {
                            stringResource(id = indicator.contentDescription)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Draws a stroked circle with the number centred in it. The outer box is sized by size times scale
 * so the circle's layout space grows with font scale.
 */
@Composable
fun IconNumber(
    numberText: String,
    size: Dp,
    scale: Float,
    clearSemantics: Boolean,
) {
    val color: Color = LumenTheme.colors.onSurfaceDefault
    // Stroke width also follows font scale so the ring keeps its weight relative to the badge.
    val strokeWidth = 3f * scale
    val iconRadius = size * scale
    val surfaceColor: Color = LumenTheme.colors.surfaceDefault
    Box(
        modifier = Modifier
            .background(surfaceColor)
            .size(iconRadius)
            .then(
                if (clearSemantics) {
                    // Removes this badge's semantics, including the number text, from
                    // accessibility when requested.
                    Modifier.clearAndSetSemantics { }
                } else {
                    Modifier
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(
            modifier = Modifier
                .requiredSize(size)
                .background(surfaceColor),
        ) {
            // Scaling is about the canvas centre, so the circle stays centred. Example: size 20.dp
            // at fontScale 1.5 draws a 30.dp circle inside the 30.dp box.
            this.scale(scale) {
                drawCircle(
                    color = color,
                    radius = this.size.minDimension / 2f,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                    center = this.center,
                )
            }
        }

        TextCaption(
            text = numberText,
            color = color,
        )
    }
}

/**
 * Shows each timeline position with image indicators, a progress cut-off with no indicator, and an
 * empty column.
 */
@Previews
@Composable
private fun Preview() {
    FenletraTheme {
        Row(
            modifier = Modifier.height(LumenTheme.dimensions.sizing500),
        ) {
            ProgressTrackerIcon(
                modifier = Modifier
                    .padding(start = LumenTheme.dimensions.spacing300),
                timelinePosition = TimelinePosition.First,
                indicator = StepIndicator.Complete,
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        end = LumenTheme.dimensions.spacing050,
                    )
                    .height(LumenTheme.dimensions.sizing500)
                    .background(LumenTheme.colors.onSurfaceVariant),
            )
        }

        Row(
            modifier = Modifier
                .height(LumenTheme.dimensions.sizing500),
        ) {
            ProgressTrackerIcon(
                modifier = Modifier
                    .padding(start = LumenTheme.dimensions.spacing300),
                timelinePosition = TimelinePosition.Middle,
                indicator = StepIndicator.Cancelled,
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        end = LumenTheme.dimensions.spacing050,
                    )
                    .height(LumenTheme.dimensions.sizing500)
                    .background(LumenTheme.colors.onSurfaceDefault),
            )
        }

        Row(
            modifier = Modifier
                .height(LumenTheme.dimensions.sizing500),
        ) {
            ProgressTrackerIcon(
                modifier = Modifier
                    .padding(start = LumenTheme.dimensions.spacing300),
                timelinePosition = TimelinePosition.Last,
                indicator = StepIndicator.InProgress,
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        end = LumenTheme.dimensions.spacing050,
                    )
                    .height(LumenTheme.dimensions.sizing500)
                    .background(LumenTheme.colors.onSurfaceWarning),
            )
        }

        Row(
            modifier = Modifier
                .height(LumenTheme.dimensions.sizing500),
        ) {
            ProgressTrackerIcon(
                modifier = Modifier
                    .padding(start = LumenTheme.dimensions.spacing300),
                timelinePosition = TimelinePosition.Last,
                progress = 20f,
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        end = LumenTheme.dimensions.spacing050,
                    )
                    .height(LumenTheme.dimensions.sizing500)
                    .background(LumenTheme.colors.onSurfaceSuccess),
            )
        }

        Row(
            modifier = Modifier
                .height(LumenTheme.dimensions.sizing500),
        ) {
            ProgressTrackerIcon(
                modifier = Modifier
                    .padding(start = LumenTheme.dimensions.spacing300),
                timelinePosition = TimelinePosition.NoTimeline,
                indicator = StepIndicator.InProgress,
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        end = LumenTheme.dimensions.spacing050,
                    )
                    .height(LumenTheme.dimensions.sizing500)
                    .background(LumenTheme.colors.primaryDefault),
            )
        }

        Row(
            modifier = Modifier
                .height(LumenTheme.dimensions.sizing500),
        ) {
            ProgressTrackerIcon(
                modifier = Modifier
                    .padding(start = LumenTheme.dimensions.spacing300),
                timelinePosition = TimelinePosition.NoTimeline,
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        end = LumenTheme.dimensions.spacing050,
                    )
                    .height(LumenTheme.dimensions.sizing500)
                    .background(LumenTheme.colors.onSurfaceCritical),
            )
        }
    }
}
