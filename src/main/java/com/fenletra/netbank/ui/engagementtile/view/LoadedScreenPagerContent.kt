/*
 * Renders the loaded tile pager as a composable function object that receives the available height
 * and passes it into page construction. The tile list, the pager state and the callbacks are held
 * as fields, so the layout only has to supply a height.
 */
package com.fenletra.netbank.ui.engagementtile.view

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem

private class LoadedScreenPagerContent(
    val items: State<ImmutableList<EngagementTileItem>>,
    val onPrimaryButtonClicked: (EngagementTileItem?, Int) -> Unit,
    val onSecondaryButtonClicked: (EngagementTileItem?, Int) -> Unit,
    val pagerState: PagerState,
    val onTrackImpressionForSelectedTile: (EngagementTileItem?, position: Int) -> Unit,
    val onIndicatorClickAction: (EngagementTileItem?, Int) -> Unit,
) : @Composable (Dp) -> Unit {

    @Composable
    override fun invoke(maxHeight: Dp) {
        // Reading items.value here ties this call to the State, so a new list recomposes the
        // pager. The list is used twice: once to build sized page data wired to the callbacks, and
        // once as the raw list for the wrapper. Both get the same pagerState so the pages and the
        // indicator follow one position.
        TilePagerWrapper(
            pageData = items.value.getPageData(
                maxHeightDp = maxHeight,
                onPrimaryButtonClicked = onPrimaryButtonClicked,
                onSecondaryButtonClicked = onSecondaryButtonClicked,
                pagerState = pagerState,
                onTrackPagerItemImpression = onTrackImpressionForSelectedTile
            ),
            pagerState = pagerState,
            onIndicatorClickAction = onIndicatorClickAction,
            engagementTileItem = items.value,
        )
    }
}
