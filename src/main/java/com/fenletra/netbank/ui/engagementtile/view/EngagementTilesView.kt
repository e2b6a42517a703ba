/*
 * Shows the engagement tile feed inside a RecyclerView row by putting Compose content into the
 * bound layout's compose view.
 */
package com.fenletra.netbank.ui.engagementtile.view

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.engagementtile.databinding.EngagementTilesBinding
import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem

public class EngagementTilesView(private val binding: EngagementTilesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    public fun renderFeed(
        state: ContainerState,
        onPrimaryButtonClicked: (EngagementTileItem?, position: Int) -> Unit,
        onSecondaryButtonClicked: (EngagementTileItem?, position: Int) -> Unit,
        onTrackImpressionForSelectedTile: (engagementTileItem: EngagementTileItem?, position: Int) -> Unit,
        onIndicatorClickAction: (engagementTileItem: EngagementTileItem?, position: Int) -> Unit,
    ) {
        // Each call sets the compose view's content anew, so calling renderFeed again with a new
        // state replaces the earlier screen rather than stacking a second one. The four callbacks
        // are passed on unchanged, and each receives a tile, which may be null, and its position.
        binding.composeView.setContent {
            EngagementTileScreen(
                state,
                onPrimaryButtonClicked,
                onSecondaryButtonClicked,
                onTrackImpressionForSelectedTile,
                onIndicatorClickAction
            )
        }
    }
}
