/*
 * Builds the calculator tile for the home buying summary screen and sends tile clicks to the
 * fragment's view model. Content remembers one click handler, then hands the calculations and that
 * handler to CalculatorsComposeTile with no personalisation goal type.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.CalculatorsComposeTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

/**
 * Represents the Home Seeker Calculator view content.
 *
 * @param calculations the ui content.
 * @param fragment the fragment this view will be a child of.
 */
class HomeSeekerCalculatorViewContent(
    private val calculations: HomeSaverCalculations,
    private val fragment: HomeBuyingSummaryFragment,
) {

    /**
     * Content for calculator tile.
     */
    @Composable
    fun Content() {
        // Remembered per fragment only, so new calculations keep the same handler; it still works
        // because it reads url and key from whichever tile is clicked.
        val onTileClick: (CalculatorTile) -> Unit = remember(fragment) {
            {
                // Each click becomes a NavigateToUrl intention tagged as a Calculator action.
                fragment.viewModel.onIntention(
                    intention = HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl(
                        url = it.url,
                        interactionKey = it.interactedStateInteractionKey,
                        HomeBuyingSummary.TileActionType.Calculator,
                    ),
                )
            }
        }

        CalculatorsComposeTile(
            homeSaverCalculations = calculations,
            personalisationGoalType = null,
            ctaClicked = onTileClick,
        )
    }
}
