/*
 * Renders the apply-now personalisation tile and sends its action to the summary screen's view
 * model. The class holds the tile's inputs and the fragment. Content passes them to
 * PersonalisationApplyNowTile with a lambda that, when invoked, sends a NavigateToUrl intention
 * built from the content's primary call to action.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.PersonalisationApplyNowTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.TileActionType

internal class ApplyNowPersonalisationTileContent(
    private val shouldHideTopMargin: Boolean,
    private val headerText: String,
    private val applyNowInfoContent: ApplyNowTypeInfoContent,
    private val fragment: HomeBuyingSummaryFragment
) {
    @Composable
    fun Content() {
        PersonalisationApplyNowTile(
            shouldHideTopMargin,
            headerText,
            applyNowInfoContent,
            { onApplyNowClick(fragment, applyNowInfoContent) },
        )
    }

    /**
     * Builds the intention from primaryCta's URL and interaction key, tagged with
     * TileActionType.ApplyNowPersonalisation; the other tiles in this package send NavigateToUrl
     * with their own action types.
     */
    private fun onApplyNowClick(fragment: HomeBuyingSummaryFragment, content: ApplyNowTypeInfoContent) {
        fragment.viewModel.onIntention(
            HomeBuyingSummaryIntention.NavigateToUrl(
                content.primaryCta.url,
                content.primaryCta.interactionKey,
                TileActionType.ApplyNowPersonalisation,
            ),
        )
    }
}
