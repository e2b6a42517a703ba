/*
 * Renders calculators from precomputed home saver calculations plus a nullable personalisation
 * goal type, and forwards taps to the summary view model. Content passes the calculations and the
 * type straight to CalculatorsComposeTile with a click lambda that sends NavigateToUrl for the
 * tapped tile.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.CalculatorsComposeTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.TileActionType

internal class HomeSaverCalculatorsViewContent(
    private val calculations: HomeSaverCalculations,
    private val type: PersonalisationGoalType?,
    private val fragment: HomeBuyingSummaryFragment
) {
    @Composable
    fun Content() {
        val onTileClick = { tile: CalculatorTile -> onCalculatorTileClick(fragment, tile) }

        CalculatorsComposeTile(calculations, type, onTileClick)
    }

    /**
     * The other calculator tiles in this package send interactionKey, but this one reports the
     * tile's interactedStateInteractionKey, still tagged as a Calculator action.
     */
    private fun onCalculatorTileClick(fragment: HomeBuyingSummaryFragment, tile: CalculatorTile) {
        fragment.viewModel.onIntention(
            HomeBuyingSummaryIntention.NavigateToUrl(
                tile.url,
                tile.interactedStateInteractionKey,
                TileActionType.Calculator,
            ),
        )
    }
}
