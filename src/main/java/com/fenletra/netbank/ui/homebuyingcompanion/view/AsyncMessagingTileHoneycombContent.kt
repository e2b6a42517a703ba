/*
 * Renders the async messaging tile in the Honeycomb theme and turns a tile tap into a navigation
 * intention on the hosting fragment's view model. The URL and interaction key both come from the
 * same CtaContent that the tile is built from, so the tap opens the destination of the content
 * shown.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.AsyncMessagingTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

class AsyncMessagingTileHoneycombContent(
    private val asyncMessagingTileContent: CtaContent,
    private val headerTitle: String,
    private val isComposeUpliftEnabled: Boolean,
    private val fragment: HomeBuyingSummaryFragment
) {

    /**
     * Defines Compose HC UI Composable function
     */
    @Composable
    fun Content() {
        HoneycombTheme {
            // The header title and compose uplift flag are passed straight through to the tile.
            AsyncMessagingTile(asyncMessagingTileContent, headerTitle, isComposeUpliftEnabled,
                onTileClick = {
                    fragment.viewModel.onIntention(
                        HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                            url = asyncMessagingTileContent.url,
                            interactionKey = asyncMessagingTileContent.interactionKey
                        )
                    )
                })
        }
    }
}
