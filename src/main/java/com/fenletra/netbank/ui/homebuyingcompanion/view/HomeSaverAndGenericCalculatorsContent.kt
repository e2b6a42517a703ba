/*
 * Shows the home saver calculator list and sends a navigation intention when a calculator is
 * tapped. Content takes both the title and the calculator list from homeSaver.homeSaverCalculator
 * and hands them to CalculatorsTile with a per-tile click lambda.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.CalculatorsTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.TileActionType

internal class HomeSaverAndGenericCalculatorsContent(
    private val homeSaver: HomeSaver,
    private val fragment: HomeBuyingSummaryFragment
) {
    @Composable
    fun Content() {
        val title = homeSaver.homeSaverCalculator.title
        val calculators = homeSaver.homeSaverCalculator.calculators
        // The lambda receives the tapped CalculatorTile, so one handler serves every calculator in
        // the list.
        val onTileClick = { tile: CalculatorTile -> onCalculatorTileClick(fragment, tile) }

        CalculatorsTile(title, calculators, onTileClick)
    }

    /**
     * Navigates using the tile's url and interactionKey under TileActionType.Calculator.
     */
    private fun onCalculatorTileClick(fragment: HomeBuyingSummaryFragment, tile: CalculatorTile) {
        fragment.viewModel.onIntention(
            HomeBuyingSummaryIntention.NavigateToUrl(
                tile.url,
                tile.interactionKey,
                TileActionType.Calculator,
            ),
        )
    }
}
