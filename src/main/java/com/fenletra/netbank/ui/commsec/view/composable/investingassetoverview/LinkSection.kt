/*
 * Renders two clickable list rows, showing the item's more-info and risks-to-consider titles, with
 * a divider between them and LargeDivider after them. Each row forwards a tap to its own callback;
 * when the item is null, orEmpty turns both titles into empty text, but the rows still render and
 * stay clickable.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.listItemClickable
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAssetArticlesItem

@Composable
internal fun LinkSection(
    item: AssetOverviewAssetArticlesItem?,
    onMoreInfoClick: () -> Unit,
    onRisksToConsiderClick: () -> Unit,
) {
    //Asset Articles Header
    ListItem(
        null,
        item?.moreInfoTitle.orEmpty(),
        null,
        Modifier.testTag("MoreAboutHeader").listItemClickable(onMoreInfoClick, true, null, null)
    ) { }
    Divider()

    ListItem(
        null,
        item?.risksToConsiderTitle.orEmpty(),
        null,
        Modifier.testTag("RiskConsiderHeader").listItemClickable(onRisksToConsiderClick, true, null, null)
    ) { }
    LargeDivider()
}
