/*
 * Renders a list of dynamic info tiles under one header, with the margin choice passed straight
 * through. Each tap reports that tile's content to the fragment's view model.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.DynamicInfoTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

@Composable
fun DynamicInfoTilesContent(
    dynamicTilesPanelContents: List<DynamicTilePanelContent>,
    shouldAddTopMargin: Boolean,
    header: String,
    fragment: HomeBuyingSummaryFragment
) {
    // The callback receives the tapped tile's content, and that item alone is wrapped in
    // DynamicTileClick.
    DynamicInfoTile(
        dynamicTileContentList = dynamicTilesPanelContents,
        shouldAddTopMargin = shouldAddTopMargin,
        header = header,
        onTileClicked = { content ->
            fragment.viewModel.onIntention(
                HomeBuyingSummary.HomeBuyingSummaryIntention.DynamicTileClick(content)
            )
        }
    )
}
