/*
 * Lays out an asset overview's title-and-description section as a full-width column on the default
 * surface colour. The same item is passed to a title composable and a content composable, which
 * are test-tagged "aboutHeader" and "aboutDescription".
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionListItem

@Composable
fun AboutSectionPreview() {
    FenletraTheme {
    }
}

@Composable
internal fun InvestingAssetOverviewSectionTitleDescription(
    modifier: Modifier = Modifier,
    item: AssetOverviewTitleDescriptionListItem,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    LumenTheme.colors.surfaceDefault,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The info-icon callback is an empty lambda, so tapping the icon in this section has no
        // effect.
        AssetOverviewDescriptionTitle(
            item = item,
            onInfoIconClick = {},
            testTagsSectionTitle = "aboutHeader",
        )
        // The description is drawn in the on-surface-variant colour rather than the default text
        // colour.
        AssetOverviewDescriptionContent(
            item = item,
            testTagsSectionDescription = "aboutDescription",
            color = LumenTheme.colors.onSurfaceVariant,
        )
    }
}
