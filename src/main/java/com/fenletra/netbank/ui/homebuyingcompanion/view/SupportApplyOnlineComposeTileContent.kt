/*
 * Shows the apply-online tile in the Honeycomb theme and routes its two kinds of clicks to the
 * fragment's view model. A tile click sends ApplyOnlineTileClick carrying the same
 * HomeSaverInfoContent the tile was drawn from.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.ApplyOnlineTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

@Suppress("ViewModelForwarding")
private class SupportApplyOnlineComposeTileContent(
    private val homeSaverInfoContent: HomeSaverInfoContent,
    private val fragment: HomeBuyingSummaryFragment
) {

    @Composable
    fun Content() = HoneycombTheme {
        // A link click sends NavigateToUrl with its URL and interaction key, tagged
        // ApplyOnlineDialogAction rather than ExploreProducts, so the intention records which tile
        // it came from.
        ApplyOnlineTile(
            homeSaverInfoContent = homeSaverInfoContent,
            onTileClick = {
                fragment.viewModel.onIntention(
                    HomeBuyingSummary.HomeBuyingSummaryIntention.ApplyOnlineTileClick(
                        homeSaverInfoContent
                    )
                )
            },
            onLinkClick = { url: String, interactionKey: String ->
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
}
