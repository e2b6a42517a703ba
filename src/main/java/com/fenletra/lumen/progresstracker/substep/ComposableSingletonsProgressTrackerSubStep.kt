/*
 * Builds preview content for ProgressTrackerSubStep from a fixed sample sub-step with a completed
 * sub-step indicator in the first timeline position. The sample is a lambda with a
 * ProgressTrackerScope receiver, so it can only run where such a scope exists. The tracker lambda
 * supplies that scope.
 */
package com.fenletra.lumen.progresstracker.substep

import androidx.compose.runtime.Composable
import com.fenletra.lumen.progresstracker.ProgressSubStepData
import com.fenletra.lumen.progresstracker.ProgressTrackerScope
import com.fenletra.lumen.progresstracker.ProgressTracker
import com.fenletra.lumen.progresstracker.StepIndicator
import com.fenletra.lumen.progresstracker.TimelinePosition

// Sample sub-step shown inside the preview tracker
internal val subStepPreviewSubStep: @Composable ProgressTrackerScope.() -> Unit = {
  ProgressTrackerSubStep(
    progressSubStepData = ProgressSubStepData(
      id = "1",
      heading = "Heading",
      bodyText = "Body",
      sideLabel = "Side Label",
      stepIndicator = StepIndicator.SubStepComplete
    ),
    timelinePosition = TimelinePosition.First
  )
}

internal val subStepPreviewTracker: @Composable () -> Unit = {
  ProgressTracker {
    // Calling the sample inside ProgressTracker's content block gives it the implicit
    // ProgressTrackerScope receiver it needs.
    subStepPreviewSubStep()
  }
}
