/*
 * Backs the scope with the shared snapshot map. A missing entry means the step still shows its
 * initial state, and a stored boolean overrides it. The click handler writes the map, and the
 * state flow observes it.
 */
package com.fenletra.lumen.progresstracker

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ProgressTrackerScopeInstance(
    private val stepIdToExpandedStateMap: SnapshotStateMap<String, Boolean>,
) : ProgressTrackerScope {

    override fun expandedState(stepId: String, initialExpandState: ProgressStepExpandState): Flow<ProgressStepExpandState> {
        // snapshotFlow emits again whenever the entry for stepId changes; a missing entry maps to
        // the caller's initial state.
        return snapshotFlow { stepIdToExpandedStateMap[stepId] }.map {
            when (it) {
                true -> ProgressStepExpandState.Expanded
                false -> ProgressStepExpandState.Collapsed
                null -> initialExpandState
            }
        }
    }

    override fun onExpandableStepClick(stepId: String, initialExpandState: ProgressStepExpandState) {
        // Clicks on non-expandable steps store nothing, so their flow keeps reporting the initial
        // state.
        if (initialExpandState is ProgressStepExpandState.NotExpandable) return

        when (stepIdToExpandedStateMap[stepId]) {
            // The first click flips the initial state: for example, initial Collapsed stores true,
            // and the flow then emits Expanded.
            null -> {
                when (initialExpandState) {
                    ProgressStepExpandState.Collapsed -> stepIdToExpandedStateMap[stepId] = true
                    ProgressStepExpandState.Expanded -> stepIdToExpandedStateMap[stepId] = false
                    ProgressStepExpandState.NotExpandable -> Unit
                }
            }

            true -> {
                stepIdToExpandedStateMap[stepId] = false
            }

            else -> {
                // A stored false becomes true, so later clicks keep toggling the stored value.
                stepIdToExpandedStateMap[stepId] = true
            }
        }
    }
}
