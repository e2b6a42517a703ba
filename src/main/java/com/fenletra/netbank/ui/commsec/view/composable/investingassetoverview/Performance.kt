/*
 * Renders the performance section of an asset overview as a full-width column on the theme's
 * default surface. The column holds a title row, the item's description content and a large
 * divider, in that order. The title row's info icon forwards this item's pop-up data to the
 * caller. A preview shows the section inside the app theme with sample domestic data.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionListItem
import com.fenletra.netbank.ui.commsec.view.composable.preview.domesticAssetOverviewSuccessPreview

/**
 * The item may be null, and a tapped info icon then passes null to onInfoIconClick.
 */
@Composable
fun Performance(
    modifier: Modifier = Modifier,
    item: AssetOverviewTitleDescriptionListItem?,
    onInfoIconClick: (InfoPopUpData?) -> Unit,
) {
    // The column and both children use the same "Performance" test tag, so UI tests can find the
    // section and its parts by one name.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = LumenTheme.colors.surfaceDefault)
            .testTag("Performance"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AssetOverviewDescriptionTitle(
            item = item,
            onInfoIconClick = { onInfoIconClick(item?.infoPopUp) },
            testTagsSectionTitle = "Performance",
        )
        AssetOverviewDescriptionContent(
            item = item,
            testTagsSectionDescription = "Performance",
        )
        // The divider closes the section and sets it apart from whatever follows.
        LargeDivider()
    }
}

@Previews
@Composable
private fun PerformancePreview(
    modifier: Modifier = Modifier,
) {
    FenletraTheme {
        // The preview has no pop-up to show, so the click handler does nothing.
        Performance(
            modifier = modifier,
            item = domesticAssetOverviewSuccessPreview.performanceItem,
            onInfoIconClick = {},
        )
    }
}
