/*
 * Renders one progress-tracker step: a heading row with a timeline icon and details, an animated
 * area of sub-steps shown only while expanded, and a divider before the next step.
 * ProgressTrackerStepDetails reports the heading's y position through a callback. That value is
 * kept in local state and turned by calculateStepIndicatorPositionBasedOnTextPosition into the
 * progress value passed to the icon. Expansion comes from the scope's expandedState flow. Heading
 * clicks go through progressStepModifier, which asks the scope to toggle expansion and then calls
 * the caller's callback. The expansion state also shifts the timeline position of the step so the
 * line runs on into its sub-steps.
 */
package com.fenletra.lumen.progresstracker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.progresstracker.substep.ProgressTrackerSubStep
import com.fenletra.lumen.progresstracker.timeline.ProgressTrackerIcon
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Multiplier for the reported heading y position before the icon height is added to it; see
 * calculateStepIndicatorPositionBasedOnTextPosition.
 */
private const val ICON_CENTER_AS_TEXT_HEIGHT_FACTOR = 0.55F

/**
 * All callbacks are optional. When onStepClick is null and the step is NotExpandable, the heading
 * gets no click handling. onSubStepClick receives the sub-step's id converted with toString, while
 * onSubStepActionClick receives subStepData.id as it is.
 */
@Composable
fun ProgressTrackerScope.ProgressTrackerStep(
    stepData: ProgressStepData,
    stepTimelinePosition: TimelinePosition,
    modifier: Modifier = Modifier,
    onStepClick: ((String) -> Unit)? = null,
    onSubStepClick: ((String) -> Unit)? = null,
    onSubStepActionClick: ((String) -> Unit)? = null,
) {
    // Starts at 0f, so the first frame places the indicator using the icon height alone until the
    // details report a real position. Because the type is nullable, a null value would skip the
    // calculation and give the icon a null progress.
    var headingPositionY: Float? by remember { mutableStateOf<Float?>(0f) }

    val stepIndicatorPositionY =
        headingPositionY?.let {
            calculateStepIndicatorPositionBasedOnTextPosition(
                headingPositionY = it,
                timelineIconHeight = LumenTheme.dimensions.spacing250,
            )
        }

    // Collected with the step's initial state as its starting value, so the first composition
    // matches stepData before the flow emits anything.
    val expandState by
        expandedState(stepId = stepData.id, initialExpandState = stepData.initialExpandedState)
            .collectAsState(stepData.initialExpandedState)

    val stepIndicator: StepIndicator = stepData.stepIndicator

    // While the step is expanded, its timeline must continue down into the sub-steps. A Last step
    // is drawn as Middle, and a NoTimeline step is drawn as First. First and Middle steps, and any
    // step that is not expanded, keep the given position.
    val adjustedTimelinePosition =
        when {
            stepTimelinePosition == TimelinePosition.Last -> {
                if (expandState == ProgressStepExpandState.Expanded) {
                    TimelinePosition.Middle
                } else {
                    TimelinePosition.Last
                }
            }

            stepTimelinePosition == TimelinePosition.NoTimeline -> {
                if (expandState == ProgressStepExpandState.Expanded) {
                    TimelinePosition.First
                } else {
                    TimelinePosition.NoTimeline
                }
            }

            else -> {
                stepTimelinePosition
            }
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Heading of the Step
        Row(
            modifier =
                Modifier
                    .height(IntrinsicSize.Min)
                    .progressStepModifier(
                        scope = this@ProgressTrackerStep,
                        expandState = expandState,
                        onStepClick = onStepClick,
                        stepData = stepData,
                    ).padding(
                        start = TimelineStartPadding,
                        end = LumenTheme.dimensions.spacing300,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProgressTrackerIcon(
                timelinePosition = adjustedTimelinePosition,
                indicator = stepIndicator,
                progress = stepIndicatorPositionY,
            )

            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The trailing lambda stores each reported heading y position. That state change
                // recomposes the step and moves the icon's indicator.
                ProgressTrackerStepDetails(
                    stepData.heading,
                    stepData.headingStyle,
                    stepData.caption,
                    stepData.captionStyle,
                    stepData.body,
                    stepData.sideLabel,
                    expandState,
                ) { yPosition ->
                    headingPositionY = yPosition
                }
            }
        }

        // Content of the Step
        AnimatedVisibility(
            visible = expandState == ProgressStepExpandState.Expanded,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (stepData.showDivider) {
                    // The start inset is the sum of three spacing tokens. The divider between
                    // steps below uses the same inset.
                    Divider(
                        modifier =
                            Modifier.padding(
                                start =
                                    LumenTheme.dimensions.spacing400 +
                                        LumenTheme.dimensions.spacing050 +
                                        LumenTheme.dimensions.spacing300,
                                end = LumenTheme.dimensions.spacing300,
                            ),
                    )
                }
                // Under a First or Middle step, every sub-step is Middle because the line goes on
                // to the next step. Under a Last or NoTimeline step, only the final sub-step is
                // Last: three sub-steps give Middle, Middle, Last. An empty list renders nothing
                // but the optional divider.
                stepData.subSteps.forEachIndexed { index, subStepData ->
                    val subStepTimelineStartPosition =
                        when (stepTimelinePosition) {
                            TimelinePosition.First,
                            TimelinePosition.Middle,
                            -> TimelinePosition.Middle

                            TimelinePosition.Last,
                            TimelinePosition.NoTimeline,
                            ->
                                if (index == stepData.subSteps.lastIndex) {
                                    TimelinePosition.Last
                                } else {
                                    TimelinePosition.Middle
                                }
                        }
                    // Each callback is wrapped only when the caller supplied one; otherwise null
                    // is passed. The button wrapper ignores its own argument and always reports
                    // this sub-step's id.
                    ProgressTrackerSubStep(
                        data = subStepData,
                        position = subStepTimelineStartPosition,
                        onSubStepClick = onSubStepClick?.let { click -> { id -> click(id.toString()) } },
                        onButtonClick = onSubStepActionClick?.let { click -> { click(subStepData.id) } },
                    )
                }
            }
        }
        // Divider for steps
        if (stepTimelinePosition != TimelinePosition.Last) {
            // Skipped only for a Last step, whether it is expanded or not.
            Divider(
                modifier =
                    Modifier.padding(
                        start =
                            LumenTheme.dimensions.spacing400 +
                                LumenTheme.dimensions.spacing050 +
                                LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.spacing300,
                    ),
            )
        }
    }
}

/**
 * Converts the icon height to pixels with the current density and adds the heading y position
 * times 0.55. For example, an icon of 30 px and a heading at 40f give 30 + 22 = 52. It is
 * composable only because it reads LocalDensity.
 */
@Composable
fun calculateStepIndicatorPositionBasedOnTextPosition(
    headingPositionY: Float,
    timelineIconHeight: Dp,
): Float {
    val iconHeight = with(LocalDensity.current) { timelineIconHeight.toPx() }
    val sumMedianWithTextHeight =
        iconHeight + (headingPositionY * ICON_CENTER_AS_TEXT_HEIGHT_FACTOR)
    return sumMedianWithTextHeight
}

/**
 * Builds the heading's click and accessibility behaviour. A step counts as clickable unless it is
 * NotExpandable and has no onStepClick.
 */
private fun Modifier.progressStepModifier(
    scope: ProgressTrackerScope,
    expandState: ProgressStepExpandState,
    onStepClick: ((String) -> Unit)?,
    stepData: ProgressStepData,
): Modifier {
    val clickable =
        if (expandState == ProgressStepExpandState.NotExpandable &&
            onStepClick == null
        ) {
            false
        } else {
            true
        }

    val isExpanded = expandState == ProgressStepExpandState.Expanded

    // Picks expandLabel while the step is expanded and collapseLabel in every other state,
    // including NotExpandable.
    val onClickLabelActionContentDescription =
        with(stepData.clickLabels) {
            if (isExpanded) expandLabel else collapseLabel
        }

    // State text announced for expandable steps.
    val stateContentDescription =
        if (isExpanded) {
            "Expanded"
        } else {
            "Collapsed"
        }

    // Shared by the accessibility click action and the pointer click. It first calls the scope
    // with the step id and its initial state, then the caller's callback with the same id.
    val onClickAction: () -> Unit = {
        scope.onExpandableStepClick(stepData.id, stepData.initialExpandedState)
        onStepClick?.invoke(stepData.id)
    }
    // With a content description, clearAndSetSemantics drops the children's semantics and exposes
    // only that description, the state text and, if clickable, a button role with a labelled click
    // action. The clickable modifier chained after it still handles touch input.
    return if (stepData.contentDescription != null) {
        this then
            Modifier
                .clearAndSetSemantics {
                    contentDescription = stepData.contentDescription
                    // The check uses initialExpandedState, not the collected state, so a step that
                    // started as NotExpandable never gets a state description.
                    if (stepData.initialExpandedState != ProgressStepExpandState.NotExpandable) {
                        stateDescription = stateContentDescription
                    }
                    if (clickable) {
                        role = Role.Button
                        onClick(
                            label = onClickLabelActionContentDescription,
                            action = {
                                onClickAction.invoke()
                                true
                            },
                        )
                    }
                }.then(
                    if (clickable) {
                        Modifier.clickable(
                            onClickLabel = onClickLabelActionContentDescription,
                            role = Role.Button,
                            onClick = onClickAction,
                        )
                    } else {
                        Modifier
                    },
                )
    } else {
        // Without a content description, the children keep their own semantics and only the state
        // text is added. A non-clickable heading merges its descendants so they read as one node.
        this then
            Modifier
                .semantics(mergeDescendants = false) {
                    if (stepData.initialExpandedState != ProgressStepExpandState.NotExpandable) {
                        stateDescription = stateContentDescription
                    }
                }.then(
                    if (clickable) {
                        Modifier.clickable(
                            onClickLabel = onClickLabelActionContentDescription,
                            role = Role.Button,
                            onClick = onClickAction,
                        )
                    } else {
                        Modifier
                            .semantics(mergeDescendants = true) { }
                    },
                )
    }
}

/**
 * When clearSemantics is true, the node and all its descendants lose their semantics. Otherwise
 * the receiver is returned with nothing added.
 */
fun Modifier.setAndClearSemanticsModifier(clearSemantics: Boolean): Modifier {
    return this then
        if (clearSemantics) {
            Modifier.clearAndSetSemantics { }
        } else {
            Modifier
        }
}

@Previews
@Composable
private fun ProgressTrackerStepDetailsPreview() {
    // The preview shows only an empty Column inside the theme.
    FenletraTheme {
        Column {}
    }
}
