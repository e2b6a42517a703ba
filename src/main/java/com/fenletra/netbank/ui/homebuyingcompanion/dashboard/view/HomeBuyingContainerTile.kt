/*
 * Binds dashboard tiles in a RecyclerView by rendering the Compose HomeBuyingDashboardTile inside
 * the layout's ComposeView.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.dashboard.view

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeHubDashboardTileBinding

internal class HomeBuyingContainerTile(
    private val binding: HomeHubDashboardTileBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun loadContent(state: ContainerState, onTileClicked: () -> Unit) {
        // Each call replaces the view's composition, so a recycled holder shows only the latest
        // state and click callback.
        binding.composeView.setContent {
            HomeBuyingDashboardTile(
                state = state,
                onTileClicked = onTileClicked
            )
        }
    }
}
