/*
 * Renders the property insights tile inside HoneycombTheme and forwards its search action to the
 * summary view model. All inputs arrive through the constructor, and several are nullable. Content
 * passes isShrunkView, the tile content and the header to PropertyInsightsComposeTile with a
 * lambda that sends a PropertyInsightSearchClick intention. The url, interaction key and info
 * content are not given to the composable; they are only carried into that intention.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.PropertyInsightsComposeTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention

internal class HomeBuyingSummaryReorderedPropertyInsightsTileContent(
    private val isShrunkView: Boolean,
    private val propertyInsightsTileContent: PropertyInsightsTileContent,
    private val header: String?,
    private val fragment: HomeBuyingSummaryFragment,
    private val url: String?,
    private val interactionKey: String?,
    private val infoContent: PropertyInsightsInfoContent?
) {
    @Composable
    fun Content() {
        HoneycombTheme {
            PropertyInsightsComposeTile(
                isShrunkView,
                propertyInsightsTileContent,
                header,
                { onPropertyInsightSearchClick(fragment, url, interactionKey, infoContent) }
            )
        }
    }

    /**
     * Passes url, interactionKey and content through unchanged, nulls included. Unlike the
     * NavigateToUrl intentions sent by the other tiles in this package, this intention has no
     * TileActionType attached.
     */
    private fun onPropertyInsightSearchClick(
        fragment: HomeBuyingSummaryFragment,
        url: String?,
        interactionKey: String?,
        content: PropertyInsightsInfoContent?
    ) {
        fragment.viewModel.onIntention(
            HomeBuyingSummaryIntention.PropertyInsightSearchClick(
                url,
                interactionKey,
                content,
            ),
        )
    }
}
