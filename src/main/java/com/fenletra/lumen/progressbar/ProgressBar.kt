/*
 * Draws a themed horizontal progress bar with an optional percentage label beneath it. Two public
 * variants choose the fill and track colours and pass everything to BaseProgressBar. That function
 * shows a Material 3 linear indicator with square ends, no gap and no stop dot. Thin
 * border-coloured vertical lines are drawn over it at the start, at the current progress and at
 * the end. The progress is passed as a lambda, read in the draw phase for the markers and during
 * composition for the label.
 */
package com.fenletra.lumen.progressbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import java.text.DecimalFormat
import kotlinx.collections.immutable.persistentListOf

/**
 * Tertiary fill over the primary container track.
 */
@Composable
fun PrimaryProgressBar(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    showPercentage: Boolean = false
) = BaseProgressBar(
    progress,
    modifier,
    showPercentage,
    LumenTheme.colors.tertiaryDefault,
    LumenTheme.colors.primaryContainer
)

/**
 * Same fill as the primary variant, over the surface track.
 */
@Composable
fun SecondaryProgressBar(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    showPercentage: Boolean = false
) = BaseProgressBar(
    progress,
    modifier,
    showPercentage,
    LumenTheme.colors.tertiaryDefault,
    LumenTheme.colors.surfaceDefault
)

@Composable
fun BaseProgressBar(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    showPercentage: Boolean,
    color: Color,
    trackColor: Color
) {
    val strokeColour = LumenTheme.colors.borderDefault
    // Converts the thin stroke width from dp to pixels, because drawLine in the draw scope takes
    // its stroke width in pixels.
    val thickness = with(LocalDensity.current) { LumenTheme.dimensions.strokeWeightThin.toPx() }

    // Merging descendants makes the indicator and its label one accessibility node, and the label
    // clears its own semantics so its text adds nothing to that node.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .sizeIn(minHeight = LumenTheme.dimensions.spacing150)
                .drawWithContent {
                    // The markers are drawn after the indicator content so they sit on top of both
                    // the fill and the track.
                    drawContent()
                    drawStrokes(strokeColour, thickness, progress)
                },
            color = color,
            trackColor = trackColor,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
        if (showPercentage) {
            // The pattern multiplies by 100 and shows whole percents, so 0.99f gives "99%" and
            // 0.01f gives "1%". It is remembered so it is not rebuilt on each recomposition.
            val format = remember { DecimalFormat("##%") }
            // Reading progress here happens during composition, so the label follows changes
            // through recomposition while the markers only need a redraw.
            val progressPercentage = format.format(progress())
            Text(
                modifier = Modifier
                    .padding(top = LumenTheme.dimensions.spacingTextMedium)
                    .clearAndSetSemantics {},
                text = progressPercentage,
                style = captionStyle,
                color = LumenTheme.colors.onSurfaceDefault,
            )
        }
    }
}

// Vertical markers at the start of the bar, at the current progress and at the end.
private fun DrawScope.drawStrokes(
    strokeColor: Color,
    strokeWidth: Float,
    progress: () -> Float
) {
    // The middle marker's x is width times progress, so a 300 px bar at 0.5 gets a line at 150 px.
    // At 0 and 1 it falls on the start or end line.
    val pos = progress()

    // Each line is centred on its x, so half of the start and end strokes lies beyond the bar's
    // edge.
    drawLine(strokeColor, Offset.Zero, Offset(0f, size.height), strokeWidth)

    drawLine(
        strokeColor,
        Offset(size.width * pos, 0f),
        Offset(size.width * pos, size.height),
        strokeWidth
    )

    drawLine(
        strokeColor,
        Offset(size.width, 0f),
        Offset(size.width, size.height),
        strokeWidth
    )
}

@Previews
@Composable
fun PreviewProgressBar() {
    // Runs from full to empty and includes 0.99 and 0.01 to show the progress marker close to each
    // end line.
    val progressValueList = remember {
        persistentListOf(
            1f, 0.99f, 0.9f, 0.8f, 0.6f, 0.5f, 0.4f, 0.3f, 0.1f, 0.01f, 0f
        )
    }
    FenletraTheme {
        Surface {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.spacing200
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each value is shown twice: a primary bar without a label, then a secondary bar
                // with its percentage.
                progressValueList.forEach {
                    PrimaryProgressBar(progress = { it })

                    Spacer(Modifier.height(LumenTheme.dimensions.spacing050))

                    SecondaryProgressBar(progress = { it }, showPercentage = true)

                    Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
                }
            }
        }
    }
}
