/*
 * Shows the compact tracker error tile. It forwards only the top-margin flag and needs no view
 * state.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.CompactTrackerErrorTile

@Composable()
internal fun HomeBuyingSummaryFragment.`ShowWindowStrategicTrackerCompactErrorTile`(
    shouldHideTopMargin: Boolean
) = CompactTrackerErrorTile(
    shouldHideTopMargin
)
