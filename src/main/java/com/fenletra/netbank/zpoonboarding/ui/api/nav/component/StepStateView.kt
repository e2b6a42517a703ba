/*
 * Three composables share the work: StepStateView owns the delayed visibility and walks the list,
 * StepStateRow lays out one step with its connector, and StepMarker draws the marker for a
 * progress value. The visibility flag is remembered state set by an effect keyed on Unit. The
 * delay therefore runs once each time the view enters composition, and a changed delay argument
 * does not restart it. Each row learns from its index whether it is last, which decides whether a
 * line is drawn below its marker.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import kotlinx.coroutines.delay

/**
 * The onboarding's steps as a vertical list: each step's marker (a tick when completed, a filled
 * dot in progress, an empty circle not started) joined to the next by a dotted line, beside its
 * label and info. The list shows after [delayMilliSeconds].
 */
@Composable
fun StepStateView(
    stepStates: List<StepStateInfo>,
    delayMilliSeconds: Long,
    modifier: Modifier = Modifier,
) {
    // Starts hidden. delay returns at once for zero or negative values, so the list then fades in
    // as soon as the effect runs.
    var isVisible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(delayMilliSeconds)
        isVisible = true
    }
    AnimatedVisibility(visible = isVisible, enter = fadeIn()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            verticalArrangement = Arrangement.Top,
        ) {
            // Example: three steps give lastIndex 2, so rows 0 and 1 draw a line and row 2 draws
            // none; an empty list draws no rows.
            stepStates.forEachIndexed { index, stepState ->
                StepStateRow(stepState = stepState, isLast = index == stepStates.lastIndex)
            }
        }
    }
}

@Composable
private fun StepStateRow(stepState: StepStateInfo, isLast: Boolean) {
    // Min intrinsic height makes the row as tall as its taller column, which lets the connector's
    // fillMaxHeight stretch with the text and its bottom padding. Merged semantics make a screen
    // reader treat each step as one item.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .semantics(mergeDescendants = true) {},
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            StepMarker(stepState.stepStateProgress)
            if (!isLast) {
                // The line is as wide as the marker, so the centred alignment puts it under the
                // marker's centre.
                DottedLineAnimation(
                    modifier = Modifier
                        .width(LumenTheme.dimensions.sizing300)
                        .fillMaxHeight()
                )
            }
        }
        Column(
            modifier = Modifier.padding(
                start = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing300,
            )
        ) {
            // A null label draws no heading, and the info can still show.
            stepState.label?.let {
                TextBodyBold(text = it, color = LumenTheme.colors.onSurfaceDefault)
            }
            stepState.info?.takeIf { it.isNotEmpty() }?.let { info ->
                TextBody(
                    text = info,
                    modifier = Modifier.semantics {
                        // Screen readers get infoTalkback when it is set and non-empty; otherwise
                        // they get the visible info, so a null infoTalkback reads the info text
                        // itself.
                        contentDescription = stepState.infoTalkback?.takeIf { it.isNotEmpty() } ?: info
                    },
                    color = LumenTheme.colors.onSurfaceVariant,
                )
            }
        }
    }
}

@Composable
private fun StepMarker(progress: StepStateProgress) {
    // All three markers share this outer size, so rows line up whatever their progress.
    val markerSize = LumenTheme.dimensions.sizing300
    when (progress) {
        StepStateProgress.COMPLETED -> Box(
            modifier = Modifier
                .size(markerSize)
                .background(LumenTheme.colors.primaryDefault, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The tick has no content description, so it adds nothing to the row's merged spoken
            // text.
            Icon(
                painter = painterResource(id = LumenIcon.Tick.size24),
                contentDescription = null,
                tint = LumenTheme.colors.surfaceDefault,
                modifier = Modifier.size(LumenTheme.dimensions.sizing200),
            )
        }

        StepStateProgress.IN_PROGRESS -> Box(
            modifier = Modifier
                .size(markerSize)
                .border(LumenTheme.dimensions.strokeWeightRegular, LumenTheme.colors.primaryDefault, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // In progress: an outlined circle with a smaller filled dot at its centre, both in the
            // primary colour.
            Box(
                modifier = Modifier
                    .size(LumenTheme.dimensions.sizing100)
                    .background(LumenTheme.colors.primaryDefault, CircleShape)
            )
        }

        // Not started: an outline only, in the muted variant colour rather than primary.
        StepStateProgress.NOT_STARTED -> Box(
            modifier = Modifier
                .size(markerSize)
                .border(LumenTheme.dimensions.strokeWeightRegular, LumenTheme.colors.onSurfaceVariant, CircleShape)
        )
    }
}
