package com.fenletra.lumen.progresstracker.substep

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.lumen.progresstracker.ButtonLayoutStyle
import com.fenletra.lumen.progresstracker.ProgressSubStepData
import com.fenletra.lumen.progresstracker.TimelinePosition
import com.fenletra.lumen.progresstracker.calculateStepIndicatorPositionBasedOnTextPosition
import com.fenletra.lumen.progresstracker.timeline.ProgressTrackerCenterIcon
import com.fenletra.lumen.progresstracker.timeline.ProgressTrackerIcon
import com.fenletra.lumen.progresstracker.TimelineStartPadding
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Renders a ProgressTrackerSubStep component
 *
 * A ProgressTrackerSubStep is a sub-step in the timeline usually with an action button
 *
 * @param data A [ProgressSubStepData] for the step data
 * @param position Defines the [TimelinePosition], use to render the start/end caps
 * @param modifier A [Modifier]
 * @param onSubStepClick A callback when sub steps are clicked
 * @param onButtonClick A callback when button is clicked
 */
@Composable
public fun ProgressTrackerSubStep(
    data: ProgressSubStepData,
    position: TimelinePosition,
    modifier: Modifier = Modifier,
    onSubStepClick: ((Any) -> Unit)? = null,
    onButtonClick: ((Any) -> Unit)? = null
) {
    // Holds the half-height reported by the center layout; it is written on each layout pass but
    // not read in this function.
    val buttonHeight = remember { mutableFloatStateOf(0f) }
    Column(
        modifier = modifier
            .progressSubStepModifier(data, onSubStepClick)
            .padding(
                start = TimelineStartPadding,
                end = LumenTheme.dimensions.spacing300
            )
            .fillMaxWidth()
    ) {
        // The button layout style decides which layout renders and whether heading and body
        // details are shown.
        when (data.buttonLayoutStyle) {
            ButtonLayoutStyle.Default -> SubStepRegularButtonLayout(
                data = data,
                position = position,
                onButtonClick = onButtonClick
            )

            ButtonLayoutStyle.Center -> {
                SubStepCenterButtonLayout(
                    data = data,
                    position = position,
                    onButtonClick = onButtonClick,
                    onHeightChanged = { buttonHeight.floatValue = it }
                )
            }
        }
    }
}

/**
 * Renders a Preview of ProgressTrackerSubStep
 */
@Preview(name = "ProgressTrackerSubStep")
@Composable
private fun ProgressTrackerSubStepPreview() {
    FenletraTheme {

    }
}

@Composable
private fun SubStepCenterButtonLayout(
    data: ProgressSubStepData,
    position: TimelinePosition,
    onButtonClick: ((ProgressSubStepData) -> Unit)? = null,
    onHeightChanged: (Float) -> Unit
) {
    // The icon is told whether the row carries its own description, so it can adjust its
    // accessibility output.
    val hasContentDescription = data.contentDescription != null
    // IntrinsicSize.Min makes the row as tall as its tallest child, so the timeline icon can
    // stretch to the height of the button column.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {
        ProgressTrackerCenterIcon(
            timelinePosition = position,
            stepIndicator = data.stepIndicator,
            modifier = Modifier.onGloballyPositioned {
                // Reports half the icon's measured height in pixels, for example a 48px icon gives
                // 24f; this runs on every layout pass.
                onHeightChanged(it.size.height / 2f)
            },
            decorative = hasContentDescription
        )

        Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing200))

        Column {
            data.actionConfig?.let { config ->
                ProgressSubStepCenterButton(
                    config = config,
                    onClick = onButtonClick?.let {
                        {
                            onButtonClick(data)
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun SubStepRegularButtonLayout(
    data: ProgressSubStepData,
    position: TimelinePosition,
    onButtonClick: ((ProgressSubStepData) -> Unit)? = null,
) {

    // Starts at 0f rather than null, so the indicator gets a padding from the first frame, before
    // the details report their measured text height.
    var differenceHeight by remember { mutableStateOf<Float?>(0f) }
    // When differenceHeight is null, no alignment padding is passed and the icon keeps its own
    // default placement.
    val calculatedStepIndicatorPosition = differenceHeight?.let { calculateStepIndicatorPositionBasedOnTextPosition(it, LumenTheme.dimensions.spacing250) }
    val hasContentDescription = data.contentDescription != null

    // IntrinsicSize.Min lets the timeline icon span the full height of the details column.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {
        ProgressTrackerIcon(
            timelinePosition = position,
            selected = hasContentDescription,
            indicator = data.stepIndicator,
            progress = calculatedStepIndicatorPosition
        )

        Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing200))

        Column {
            ProgressTrackerSubStepDetails(
                title = data.heading,
                subtitle = data.body,
                description = data.sideLabel,
                sideLabelStyle = data.sideLabelStyle,
                actionConfig = data.actionConfig,
                lozenge = data.lozenge,
                enabled = data.showDivider,
                selected = hasContentDescription,
                onLineOffset = { differenceHeight = it },
                onClick = onButtonClick?.let {
                    {
                        onButtonClick(data)
                    }
                }
            )
        }
    }
}

/**
 * The semantics are merged before the click is added, so the whole sub step is read as one node
 * and acts as one tap target.
 */
private fun Modifier.progressSubStepModifier(
    subStepData: ProgressSubStepData,
    onSubStepClick: ((Any) -> Unit)? = null
): Modifier =
    then(
        Modifier
            .semantics(
                mergeDescendants = true
            ) {
                // Only a non-null contentDescription is set; when it is null, screen readers fall
                // back to the merged text of the children.
                subStepData.contentDescription?.let { contentDescription = it }
            }.then(
                onSubStepClick?.let {
                    // The click reports the sub step's id rather than the whole data object,
                    // unlike onButtonClick, which receives the data.
                    Modifier.clickable { onSubStepClick(subStepData.id) }
                } ?: Modifier
            )
    )
