package com.fenletra.lumen.progresstracker.timeline

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.progresstracker.StepIndicator
import com.fenletra.lumen.progresstracker.TimelinePosition
import com.fenletra.lumen.progresstracker.TimelineWidth
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
@Previews
private fun Preview() {
    FenletraTheme(false) {
    }
}

/**
 * Composable used to display the indicator icon. This component is at the center for the timeline.
 *
 * @param timelinePosition from wherer it will drawn the icon
 * @param stepIndicator indicator icon to draw, it depended of the step that is indicates.
 * @param modifier
 */
@Composable
fun ProgressTrackerCenterIcon(
    timelinePosition: TimelinePosition,
    stepIndicator: StepIndicator,
    modifier: Modifier = Modifier,
    decorative: Boolean = false
) {
    // Width comes from getTimelineWidth() and height fills the row, so the icon stays centred on
    // the timeline column.
    Box(
        modifier = modifier
            .width(width = TimelineWidth)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // Shared modifier for the boxes that paint the surface colour behind the icon for each
        // position.
        val envelope = Modifier.background(color = LumenTheme.colors.surfaceDefault)
        when (timelinePosition) {
            TimelinePosition.First -> {
                // First
                Box(modifier = envelope.fillMaxHeight(0.5F).align(Alignment.TopCenter))
            }

            TimelinePosition.Last -> {
                // Last
                Box(modifier = envelope.fillMaxHeight(0.5F).align(Alignment.BottomCenter))
            }

            // A middle step paints nothing, so only the icon is drawn.
            TimelinePosition.Middle -> {
                // No necessary to draw anything
            }

            TimelinePosition.NoTimeline -> {
                // Solo
                Box(modifier = envelope.fillMaxSize())
            }
        }

        // The image is declared after the background box, so it is drawn on top of it.
        Image(
            painter = painterResource(stepIndicator.iconRes),
            contentDescription = if (decorative) {
                // A null description makes accessibility services skip the icon.
                null
            } else {
                stringResource(stepIndicator.contentDescription)
            }
        )
    }
}
