/*
 * Defines the receiver for step content: a default rule for which timeline segment a step gets,
 * plus reading and toggling expansion by step id.
 */
package com.fenletra.lumen.progresstracker

import kotlinx.coroutines.flow.Flow

public interface ProgressTrackerScope {
    public fun getTimelinePosition(
        index: Int,
        steps: List<Any>,
    ): TimelinePosition {
        // The single-step check comes first, so a one-item list gets NoTimeline instead of First;
        // with three steps, indices 0, 1 and 2 give First, Middle and Last.
        return when {
            steps.size == 1 -> TimelinePosition.NoTimeline
            index == 0 -> TimelinePosition.First
            index == steps.lastIndex -> TimelinePosition.Last
            else -> TimelinePosition.Middle
        }
    }

    public fun expandedState(stepId: String, initialExpandState: ProgressStepExpandState): Flow<ProgressStepExpandState>

    public fun onExpandableStepClick(stepId: String, initialExpandState: ProgressStepExpandState)
}
