package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.HomeSaverNextStepTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

/**
 * Represents the Home saver next step theme content.
 *
 * @param nextStepCard The business object used to bind values to view.
 * @param fragment the fragment this view will be a child of.
 */
class HomeSaverNextStepTileThemeContent(
    private val nextStepCard: DynamicTilePanelContent,
    private val fragment: HomeBuyingSummaryFragment
) {

    /**
     * UI content of the Home saver next step tile.
     */
    @Composable
    fun Content() {
        // nextStepCard is a key because the lambda captures it; without it a new card would still
        // send the old card on click.
        val onCardClick = remember(fragment, nextStepCard) {
            {
                // The whole card is passed in the intention, so the view model decides the
                // destination from its content.
                fragment.viewModel.onIntention(
                    intention = HomeBuyingSummary.HomeBuyingSummaryIntention.NextStepTileClick(
                        nextStepCard
                    )
                )
            }
        }

        // The same card drives both display and click, keeping what is shown and what is sent in
        // step.
        HomeSaverNextStepTile(
            dynamicTilePanelContent = nextStepCard,
            onTileClick = onCardClick
        )
    }
}
