/*
 * Shows the compact tracker shimmer placeholder. It forwards only the top-margin flag and reads no
 * view state.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.CompactTrackerShimmer

@Composable()
internal fun HomeBuyingSummaryFragment.`ShowWindowStrategicTrackerPlaceholderContent`(
    shouldHideTopMargin: Boolean
) = CompactTrackerShimmer(shouldHideTopMargin)
