package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileContent

/**
 * Represents the HomeIn Nudge tile theme.
 *
 * @param viewState The state of HomeIn Nudge tile.
 */
class HomeInNudgeTileTheme(
    private val viewState: HomeInNudgeTileContent,
    private val fragment: HomeBuyingSummaryFragment,
    private val applicationNumber: String
) {

    /**
     * UI content of the HomeIn Nudge tile theme.
     */
    @Composable
    fun Content() {
        // HoneycombTheme wraps the content so the tile and its dialog callbacks render with that
        // theme; the content class builds nothing outside this scope.
        HoneycombTheme {
            // A new content instance is made on each recomposition; the callbacks it creates are
            // kept stable by remember keys inside it.
            HomeInNudgeTileThemeContent(
                viewState = viewState,
                fragment = fragment,
                applicationNumber = applicationNumber
            ).Content()
        }
    }
}
