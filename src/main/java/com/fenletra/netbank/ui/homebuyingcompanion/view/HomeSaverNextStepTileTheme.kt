package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent

/**
 * Represents the Home saver next step theme.
 *
 * @param nextStepCard The business object used to bind values to view.
 * @param fragment The view this theme will be a child of.
 */
class HomeSaverNextStepTileTheme(
    private val nextStepCard: DynamicTilePanelContent,
    private val fragment: HomeBuyingSummaryFragment
) {

    /**
     * UI content of the Home saver next step tile theme.
     */
    @Composable
    fun Content() {
        // FenletraTheme, not HoneycombTheme, supplies styling here, so this tile differs visually
        // from the HomeIn nudge tile.
        FenletraTheme {
            // Content is rebuilt per recomposition; only the click lambda inside is remembered.
            HomeSaverNextStepTileThemeContent(
                nextStepCard = nextStepCard,
                fragment = fragment
            ).Content()
        }
    }
}
