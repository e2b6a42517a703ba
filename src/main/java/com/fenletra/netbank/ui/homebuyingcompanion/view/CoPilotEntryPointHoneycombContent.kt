/*
 * Renders the co-pilot entry point tile in the Honeycomb theme and feeds it the entry point info
 * from the supplied card. When the tile asks to show the chat, it passes back a URL and an
 * interaction key. These are wrapped in a NavigateToUrl intention tagged with the CoPilot action
 * type and sent to the hosting fragment's view model.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.CoPilotEntryPointTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

class CoPilotEntryPointHoneycombContent(
    private val coPilotCard: HomeBuyingSummary.CoPilotEntryPoint,
    private val fragment: HomeBuyingSummaryFragment
) {
    /**
     * Defines Compose HC UI Composable function
     */
    @Composable
    fun Content() {
        HoneycombTheme {
            CoPilotEntryPointTile(entryPointContent = coPilotCard.coPilotEntryPointInfo,
                                  showGenAiChat = { url, interactionKey ->
                                      fragment.viewModel.onIntention(
                                          HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                                              url,
                                              interactionKey,
                                              HomeBuyingSummary.TileActionType.CoPilot
                                          )
                                      )
                                  })
        }
    }
}
