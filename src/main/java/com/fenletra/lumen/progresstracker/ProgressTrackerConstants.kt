package com.fenletra.lumen.progresstracker

/**
 * Click label exposed to assistive tools for a step whose sub-steps are currently hidden.
 */
internal const val STEP_COLLAPSED_CLICK_LABEL = "Show steps"

/**
 * Click label exposed to assistive tools for a step whose sub-steps are currently shown.
 */
internal const val STEP_EXPANDED_CLICK_LABEL = "Hide steps"

/**
 * State description to be exposed to screen readers for a step in
 * [ProgressStepExpandState.Collapsed].
 */
internal const val STEP_COLLAPSED_STATE_DESCRIPTION = "Collapsed"

/**
 * State description to be exposed to screen readers for a step in
 * [ProgressStepExpandState.Expanded].
 */
internal const val STEP_EXPANDED_STATE_DESCRIPTION = "Expanded"
