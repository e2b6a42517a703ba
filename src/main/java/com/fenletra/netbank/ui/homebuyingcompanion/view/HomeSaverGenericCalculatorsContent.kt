/*
 * Shows a caller-supplied list of calculators under the home saver calculator title and forwards
 * taps to the summary view model. It differs from HomeSaverAndGenericCalculatorsContent only in
 * where the list comes from: here it arrives through the constructor instead of
 * homeSaver.homeSaverCalculator.calculators, so the caller decides which calculators appear.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.CalculatorsTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.TileActionType

internal class HomeSaverGenericCalculatorsContent(
    private val homeSaver: HomeSaver,
    private val calculators: List<CalculatorTile>,
    private val fragment: HomeBuyingSummaryFragment
) {
    @Composable
    fun Content() {
        val title = homeSaver.homeSaverCalculator.title
        val onTileClick = { tile: CalculatorTile -> onCalculatorTileClick(fragment, tile) }

        CalculatorsTile(title, calculators, onTileClick)
    }

    /**
     * Sends the tile's url and interactionKey as a Calculator action, the same intention that
     * HomeSaverAndGenericCalculatorsContent sends for a tap.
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
