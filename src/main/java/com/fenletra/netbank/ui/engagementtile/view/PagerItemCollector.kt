/*
 * Turns each emitted pager page index into an impression callback for the tile shown on that page.
 */
package com.fenletra.netbank.ui.engagementtile.view

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.honeycombposables.honeycomb.pager.cardcarouselpager.PageData
import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem
import kotlinx.coroutines.flow.FlowCollector

private class PagerItemCollector(
    val onTrackImpressionForSelectedTile: (EngagementTileItem?, position: Int) -> Unit,
    val engagementTileItem: ImmutableList<EngagementTileItem>,
    val pagerItems: List<PageData>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The tile is found by matching its id to the page key at that index, and null is passed
        // if none matches. The value must be a valid index into pagerItems.
        onTrackImpressionForSelectedTile(
            engagementTileItem.firstOrNull { it.id == pagerItems[value].key },
            value
        )
    }
}
