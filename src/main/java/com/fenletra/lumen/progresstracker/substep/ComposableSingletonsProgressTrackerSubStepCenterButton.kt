/*
 * Builds preview content for a sub-step that carries the top-level Complete indicator instead of a
 * sub-step one. The sample is a lambda with a ProgressTrackerScope receiver, so it only runs
 * inside ProgressTracker. That tracker is built by centerButtonPreviewTracker.
 */
package com.fenletra.lumen.progresstracker.substep

import androidx.compose.runtime.Composable
import com.fenletra.lumen.progresstracker.ProgressSubStepData
import com.fenletra.lumen.progresstracker.ProgressTrackerScope
import com.fenletra.lumen.progresstracker.ProgressTracker
import com.fenletra.lumen.progresstracker.StepIndicator
import com.fenletra.lumen.progresstracker.TimelinePosition

// Sample sub-step shown inside the preview tracker
internal val centerButtonPreviewSubStep: @Composable ProgressTrackerScope.() -> Unit = {
  ProgressTrackerSubStep(
    progressSubStepData = ProgressSubStepData(
      id = "1",
      heading = "Heading",
      bodyText = "Body",
      sideLabel = "Side Label",
      stepIndicator = StepIndicator.Complete
    ),
    timelinePosition = TimelinePosition.First
  )
}

internal val centerButtonPreviewTracker: @Composable () -> Unit = {
  ProgressTracker {
    // This call compiles only because ProgressTracker's content block provides the
    // ProgressTrackerScope receiver.
    centerButtonPreviewSubStep()
  }
}
