/*
 * Holds three composable lambdas that nest into a sample three-step progress tracker. lambda3 puts
 * lambda2 inside a Surface, and lambda2 hands lambda1 to ProgressTracker as its content. lambda1
 * then runs with ProgressTrackerScope as its receiver and emits the steps. Each step is drawn by
 * ProgressTrackerStep from a ProgressStepData and a TimelinePosition.
 */
package com.fenletra.lumen.progresstracker

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Emits the steps in First, Middle, Last order. The first step's five sub-steps mix side labels,
 * side label styles and Primary or Secondary actions, and sub-steps 2 and 3 have no side label.
 * The second step shows the Critical indicator with a Critical caption.
 */
internal val lambda1: @Composable ProgressTrackerScope.() -> Unit = {
    val indicator = StepIndicator.Complete
    val indicator2 = StepIndicator.SubStepComplete
    ProgressTrackerStep(
        ProgressStepData("Heading", "1",
            stepIndicator = indicator,
            subheading = "body",
            sideLabel = "$100.00",
            subSteps = listOf(
                ProgressSubStepData("1", "Heading",
                    body = "Body",
                    sideLabel = "$100.00",
                    stepIndicator = indicator2,
                    sideLabelStyle = SideLabelStyle.Refund
                ),
                ProgressSubStepData("2", "Heading",
                    body = "No side label",
                    stepIndicator = indicator2
                ),
                ProgressSubStepData("3", "Heading",
                    body = "No side label",
                    stepIndicator = indicator2,
                    action = BaseProgressStepData.ActionConfig.Primary("Action") {
                    }
                ),
                ProgressSubStepData("4", "Heading",
                    body = "Body",
                    sideLabel = "Side Label",
                    stepIndicator = indicator2,
                    action = BaseProgressStepData.ActionConfig.Secondary("Action") {
                    }
                ),
                ProgressSubStepData("5", "Heading",
                    body = "Body",
                    sideLabel = "Side Label",
                    stepIndicator = indicator2,
                    sideLabelStyle = SideLabelStyle.Default,
                    action = BaseProgressStepData.ActionConfig.Primary("Action") {
                    }
                )
            )
        ), TimelinePosition.First)
    ProgressTrackerStep(
        ProgressStepData("Heading", "2",
            captionStyle = CaptionStyle.Critical,
            stepIndicator = StepIndicator.Critical,
            caption = "Critical",
            sideLabel = "$100.00"
        ), TimelinePosition.Middle)
    ProgressTrackerStep(
        ProgressStepData("Heading", "3",
            stepIndicator = indicator,
            subheading = "Subheading",
            sideLabel = "$100.00"
        ), TimelinePosition.Last)
}

/**
 * Takes no receiver itself, because ProgressTracker supplies the ProgressTrackerScope that lambda1
 * requires.
 */
internal val lambda2: @Composable () -> Unit = {
    ProgressTracker(content = lambda1)
}

/**
 * Outermost wrapper, so the whole tracker is composed inside a Material 3 Surface.
 */
internal val lambda3: @Composable () -> Unit = {
    Surface(content = lambda2)
}
