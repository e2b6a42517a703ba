/*
 * Lays out progress-tracker steps in a themed column with a dashed vertical timeline drawn behind
 * them. ProgressTracker keeps a saveable map from step id to expanded flag and wraps it in a
 * scope. It then runs the caller's content in that scope, so steps can read and toggle their
 * expansion. The line's horizontal position comes from two theme-based dimensions.
 */
package com.fenletra.lumen.progresstracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Dash length and gap length in pixels; both are equal, so dashes and gaps alternate evenly.
 */
private const val DASHED_LINE_INTERVAL = 10f

public const val LARGE_FONT_SCALE_THRESHOLD: Float = 1.3f

@Composable
public fun ProgressTracker(
    modifier: Modifier = Modifier,
    content: @Composable ProgressTrackerScope.() -> Unit,
) {
    // A SnapshotStateMap is stored by saving it as a list of pairs and rebuilding a state map on
    // restore, so expansion survives state restoration; a step has no entry until it is first
    // clicked.
    val stepIdToExpandedStateMap = rememberSaveable(
        saver = listSaver<SnapshotStateMap<String, Boolean>, Pair<String, Boolean>>(
            save = { it.toList() },
            restore = { it.toMutableStateMap() },
        ),
    ) {
        mutableStateMapOf<String, Boolean>()
    }
    // A new scope object is built on each recomposition, but it wraps the same remembered map, so
    // expansion state is kept.
    val scope = ProgressTrackerScopeInstance(stepIdToExpandedStateMap)

    val strokeColor = LumenTheme.colors.onSurfaceVariant
    // The line sits in the middle of the timeline column: the start padding plus half the column
    // width.
    val startX = TimelineStartPadding + TimelineWidth / 2
    Column(
        modifier = modifier
            .background(LumenTheme.colors.surfaceDefault)
            .drawWithContent {
                // Dashed vertical timeline drawn behind the steps, centred on the timeline column
                translate(left = startX.toPx()) {
                    // x is 0 because translate has already shifted the origin; the line spans the
                    // full height of the column.
                    drawLine(
                        color = strokeColor,
                        start = Offset(x = 0f, y = 0f),
                        end = Offset(x = 0f, y = size.height),
                        strokeWidth = 4f,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(DASHED_LINE_INTERVAL, DASHED_LINE_INTERVAL)),
                    )
                }
                // The content is drawn after the line, so the steps paint over it.
                drawContent()
            },
    ) {
        scope.content()
    }
}

internal val TimelineStartPadding: Dp
    @Composable get() = LumenTheme.dimensions.spacing250

internal val TimelineWidth: Dp
    @Composable get() = LumenTheme.dimensions.spacing300
