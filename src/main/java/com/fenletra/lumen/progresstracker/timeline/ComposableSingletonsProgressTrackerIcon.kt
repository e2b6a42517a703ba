/*
 * Holds reusable composable lambdas for the progress tracker icon. lambda1 stacks a completed icon
 * above a step-number-1 icon, both at the first timeline position, and lambda2 draws that column
 * on a Surface.
 */
package com.fenletra.lumen.progresstracker.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.lumen.progresstracker.StepIndicator
import com.fenletra.lumen.progresstracker.TimelinePosition
import com.fenletra.lumen.theme.lumentheme.LumenTheme

internal object ComposableSingletonsProgressTrackerIconKt {
    @JvmField
    public val lambda1: @Composable () -> Unit = {
        Column {
            ProgressTrackerIcon(
                TimelinePosition.First,
                indicator = StepIndicator.Complete
            )
            // The sizing300 spacer keeps the two icons apart vertically.
            Spacer(Modifier.size(LumenTheme.dimensions.sizing300))
            ProgressTrackerIcon(
                TimelinePosition.First,
                indicator = StepIndicator.StepNumber(1)
            )
        }
    }

    /**
     * Passing lambda1 as the content gives the stacked icons a themed background from the Surface.
     */
    @JvmField
    public val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
