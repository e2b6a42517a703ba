/*
 * Wraps the engagement tile screen and its callbacks as a composable lambda object, holding the
 * same inputs that renderFeed hands to the compose view.
 */
package com.fenletra.netbank.ui.engagementtile.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem

private class RenderFeedContent(
    private val state: ContainerState,
    private val onPrimaryButtonClicked: (EngagementTileItem?, position: Int) -> Unit,
    private val onSecondaryButtonClicked: (EngagementTileItem?, position: Int) -> Unit,
    private val onTrackImpressionForSelectedTile: (engagementTileItem: EngagementTileItem?, position: Int) -> Unit,
    private val onIndicatorClickAction: (engagementTileItem: EngagementTileItem?, position: Int) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The arguments are positional, and the four callbacks share one type. Their order
        // (primary, secondary, impression, indicator) must therefore match EngagementTileScreen's
        // parameters, because a swap would still compile.
        EngagementTileScreen(
            state,
            onPrimaryButtonClicked,
            onSecondaryButtonClicked,
            onTrackImpressionForSelectedTile,
            onIndicatorClickAction
        )
    }
}
