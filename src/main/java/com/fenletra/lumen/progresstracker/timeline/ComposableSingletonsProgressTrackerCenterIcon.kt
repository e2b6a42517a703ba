package com.fenletra.lumen.progresstracker.timeline

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.fenletra.lumen.progresstracker.StepIndicator
import com.fenletra.lumen.progresstracker.TimelinePosition

internal object ComposableSingletonsProgressTrackerCenterIconKt {
    @JvmField
    public val lambda1: @Composable () -> Unit = {
        ProgressTrackerCenterIcon(
            TimelinePosition.First,
            StepIndicator.Complete
        )
    }

    /**
     * This reuses lambda1 as the Surface content, so the complete first-position icon draws on a
     * themed background.
     */
    @JvmField
    public val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
