/*
 * Renders the apply-online tile for a HomeSaverInfoContent and keeps no state of its own. Both
 * user actions go to the fragment's view model as intentions.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.ApplyOnlineTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

@Composable
fun ApplyOnlineTileContent(content: HomeSaverInfoContent, fragment: HomeBuyingSummaryFragment) {
    // Tile taps send the same content back in ApplyOnlineTileClick. Link taps send NavigateToUrl
    // with the tile's url and interaction key unchanged, tagged ApplyOnlineDialogAction.
    ApplyOnlineTile(
        homeSaverInfoContent = content,
        onTileClick = {
            fragment.viewModel.onIntention(
                HomeBuyingSummary.HomeBuyingSummaryIntention.ApplyOnlineTileClick(content)
            )
        },
        onLinkClick = { url, interactionKey ->
            fragment.viewModel.onIntention(
                HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                    url,
                    interactionKey,
                    HomeBuyingSummary.TileActionType.ApplyOnlineDialogAction
                )
            )
        }
    )
}
