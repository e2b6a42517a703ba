package com.fenletra.lumen.progresstracker.timeline

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.fenletra.lumen.progresstracker.StepIndicator
import com.fenletra.lumen.progresstracker.TimelinePosition

internal object ProgressTrackerCenterIconSingletons {
    @JvmField
    public val firstCompleteIcon: @Composable () -> Unit = {
        ProgressTrackerCenterIcon(
            TimelinePosition.First,
            StepIndicator.Complete
        )
    }

    /**
     * This reuses firstCompleteIcon as the Surface content, so the complete first-position icon
     * draws on a themed background.
     */
    @JvmField
    public val firstCompleteIconOnSurface: @Composable () -> Unit = {
        Surface(content = firstCompleteIcon)
    }
}
