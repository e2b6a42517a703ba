/*
 * Renders the application status tracker: a top-app-bar scaffold holding a scrolling column with a
 * summary header, a progress tracker built from the application's sections, and an optional
 * secondary action button. Each ApplicationStage becomes a ProgressStepData, and each of its
 * StageCategory entries becomes a ProgressSubStepData. State values map to step indicators,
 * lozenges and action button styles. Every button, sub-step action and step click reports through
 * the single onCtaClicked callback with the action's analyticsLabel and url, so the caller handles
 * both analytics and navigation.
 */
package com.fenletra.creditcard.appstatustracker.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer

import com.fenletra.creditcard.appstatustracker.business.model.State
import com.fenletra.creditcard.appstatustracker.ui.R
import com.fenletra.creditcard.appstatustracker.ui.model.Application
import com.fenletra.creditcard.appstatustracker.ui.model.ApplicationStage
import com.fenletra.creditcard.appstatustracker.ui.model.StageCategory
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.lozenge.Type
import com.fenletra.lumen.progresstracker.BaseProgressStepData
import com.fenletra.lumen.progresstracker.Lozenge
import com.fenletra.lumen.progresstracker.ProgressStepData
import com.fenletra.lumen.progresstracker.ProgressStepExpandState
import com.fenletra.lumen.progresstracker.ProgressSubStepData
import com.fenletra.lumen.progresstracker.ProgressTracker
import com.fenletra.lumen.progresstracker.ProgressTrackerStep
import com.fenletra.lumen.progresstracker.StepIndicator
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseR

/**
 * Composable screen to host the Status Tracker content
 * @param application The overall application data
 * @param modifier [Modifier] to apply to this layout
 * @param onBackClicked action when navigating up
 * @param onCtaClicked connects to analytics to follow through actions
 */
@Composable
internal fun StatusTrackerContent(
    modifier: Modifier = Modifier,
    application: Application,
    onBackClicked: () -> Unit,
    onCtaClicked: (String, String) -> Unit
) {
    // The navigation icon is a close icon, but pressing it still calls onBackClicked, so the
    // caller decides what dismissing the screen does.
    DefaultTopAppBarScaffold(
        title = stringResource(R.string.application_status_tracker_toolbar_title),
        onBackClicked = onBackClicked,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(BaseR.string.navigate_close)
    ) { padding ->
        Column(
            modifier = modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .testTag("applicationStages"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The summary header sits above the tracker and reports its own actions through the
            // same onCtaClicked callback.
            SummaryHeader(modifier = modifier, summary = application.summary, onCtaClicked = onCtaClicked)

            ProgressTracker {
                // Each section is passed with its index and the whole list so its timeline
                // position can depend on where it sits. The onStepClick key is matched against
                // category.name, which is also the sub-step id set in toProgressSubStepData. If no
                // category matches, or the match has no action, the click does nothing. If two
                // categories share a name, the first one wins. The handler is remembered against
                // section and onCtaClicked, so it is rebuilt only when either changes.
                application.sections.forEachIndexed { index, section ->
                    ProgressTrackerStep(
                        stepData = section.toProgressStepData(
                            section.actions.map { it.toProgressSubStepData(onCtaClicked) }
                        ),
                        stepTimelinePosition = getTimelinePosition(index, application.sections),
                        onStepClick = remember(section, onCtaClicked) {
                            { key ->
                                section.actions.firstOrNull { stageCategory ->
                                    stageCategory.category.name == key
                                }?.category?.action?.let { action ->
                                    onCtaClicked(action.analyticsLabel, action.url)
                                }
                            }
                        }
                    )
                }
            }

            // The gap is added whether or not a secondary action follows.
            Spacer(modifier.height(LumenTheme.dimensions.spacing200))
            // The divider and the tertiary button appear only when the application has a
            // secondaryAction, and a null one leaves only the spacer.
            application.secondaryAction?.let { action ->
                Divider(type = DividerType.LARGE_PRIMARY)

                // The click lambda is remembered against onCtaClicked and action, so recomposition
                // reuses it until one of them changes.
                ButtonTertiary(
                    modifier = Modifier
                        .padding(LumenTheme.dimensions.spacing200)
                        .testTag("secondaryAction"),
                    text = action.label,
                    onClick = remember(onCtaClicked, action) {
                        { onCtaClicked(action.analyticsLabel, action.url) }
                    }
                )
            }

        }
    }
}

/**
 * Handy extension converter to convert from the intrinsic view model to the progress bar data model
 */
@Composable
private fun ApplicationStage.toProgressStepData(subData: List<ProgressSubStepData>) =
    ProgressStepData(
        id = name,
        heading = name,
        stepIndicator = when (state) {
            // The when has no else branch, so a new State value fails to compile until it gets an
            // indicator here and in the sub-step mapping.
            State.COMPLETED -> StepIndicator.Complete
            State.IN_PROGRESS -> StepIndicator.InProgress
            State.NOT_STARTED -> StepIndicator.ToDo
        },
        sideLabel = stateDescription,
        contentDescription = "$name, $stateDescription",
        subSteps = subData,
        initialExpandedState = when {
            // A stage without actions cannot expand, while a stage with at least one starts
            // collapsed. For example, an empty actions list gives NotExpandable.
            subData.isNotEmpty() -> ProgressStepExpandState.Collapsed
            else -> ProgressStepExpandState.NotExpandable
        }
    )

/**
 * The id and heading both come from category.name, and that id is the key the step click in
 * StatusTrackerContent looks up.
 */
private fun StageCategory.toProgressSubStepData(onCtaClicked: (String, String) -> Unit) =
    ProgressSubStepData(
        id = category.name,
        heading = category.name,
        body = category.details,
        stepIndicator = when (category.state) {
            // Sub-steps use the SubStep indicator variants, which mirror the three stage
            // indicators one for one.
            State.COMPLETED -> StepIndicator.SubStepComplete
            State.IN_PROGRESS -> StepIndicator.SubStepInProgress
            State.NOT_STARTED -> StepIndicator.SubStepToDo
        },
        actionConfig = category.action?.let { action ->
            when (category.state) {
                // A completed category shows its action as a tertiary button, and any other state
                // shows it as a secondary button. Both report action.analyticsLabel rather than
                // label.
                State.COMPLETED -> BaseProgressStepData.ActionConfig.Tertiary(
                    label = action.label,
                    action = { onCtaClicked(action.analyticsLabel, action.url) }
                )

                else -> BaseProgressStepData.ActionConfig.Secondary(
                    label = action.label,
                    action = { onCtaClicked(action.analyticsLabel, action.url) }
                )
            }
        },
        lozenge = when (category.state) {
            // Only a COMPLETED category gets a Success lozenge. IN_PROGRESS and NOT_STARTED both
            // fall to Info, and all three cases take their label from stateDescription.
            State.COMPLETED ->
                Lozenge(
                    label = category.stateDescription,
                    type = Type.Success
                )

            else -> Lozenge(
                label = category.stateDescription,
                type = Type.Info
            )
        }
    )
