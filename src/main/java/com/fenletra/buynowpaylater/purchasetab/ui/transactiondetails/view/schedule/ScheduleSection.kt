/*
 * Renders an ordered list of schedule steps as one progress tracker, one tracker step per list
 * entry.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.schedule

import androidx.compose.runtime.Composable
import com.fenletra.lumen.progresstracker.ProgressStepData
import com.fenletra.lumen.progresstracker.ProgressSubStepData
import com.fenletra.lumen.progresstracker.ProgressTracker
import com.fenletra.lumen.progresstracker.ProgressTrackerStep

/**
 * The list order is the timeline order, and an empty list gives an empty tracker.
 */
@Composable
internal fun ScheduleSection(
    steps: List<ProgressStepData>
) {
    // A sub-step click is matched by id, and its action runs only when both actionConfig and
    // action are non-null; an id with no match makes first throw NoSuchElementException.
    ProgressTracker {
        // The index and the whole list are both passed to getTimelinePosition, so each step's
        // position depends on where it sits in the list.
        steps.forEachIndexed { index, step ->
            ProgressTrackerStep(
                stepData = step,
                stepTimelinePosition =
                getTimelinePosition(
                    index,
                    steps
                ),
                onSubStepActionClick = { id ->
                    step.subSteps.first { it.id == id }
                        .actionConfig
                        ?.action
                        ?.invoke()
                }
            )
        }
    }
}
