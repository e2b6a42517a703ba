package com.fenletra.lumen.progresstracker

/**
 * Defines the different expand states for the [ProgressStepData] with sub-steps value
 *
 * [NotExpandable] defines the state of a [ProgressStepData] item where there are no sub-steps
 *
 * [Collapsed] defines that a [ProgressStepData] item with sub-steps is in the collapsed state.
 *
 * [Expanded] defines that a [ProgressStepData] item with sub-steps is in the expanded state.
 */
sealed interface ProgressStepExpandState {
    /**
     * Used only when a step has no sub-steps; a step with an empty sub-step list defaults to this
     * state.
     */
    data object NotExpandable : ProgressStepExpandState
    /**
     * Default for a step with sub-steps.
     */
    data object Collapsed : ProgressStepExpandState
    data object Expanded : ProgressStepExpandState
}
