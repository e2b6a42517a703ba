/*
 * Holds one shared composable lambda that draws GoalsOffTrackView with fixed text, the mid-stage
 * off-track icon and a badge click that does nothing.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.savings.moneyplan.ui.MoneyPlanResources

object ComposableSingletonsGoalsOffTrackViewKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        GoalsOffTrackView(
            Modifier,
            "Travel to New York",
            "Stage 1 done. $100 behind",
            "It's time to get back on track. Increase your target, extend or review your goal",
            ctaText = "See options",
            iconRes = MoneyPlanResources.raw.goal_tracker_off_track_mid_stage,
            onBadgeClick = {}
        )
    }
}
