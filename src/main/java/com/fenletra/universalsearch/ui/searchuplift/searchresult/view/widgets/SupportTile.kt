/*
 * Draws a support section: a header followed by one navigation row per support item, with plain
 * dividers between rows. Each item's string resource ID is first resolved to text and paired with
 * its deeplink in a business-layer SupportItemContent. A click then sends that deeplink and the
 * resolved text to onSupportClick. The preview feeds four sample items.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.universalsearch.business.models.SupportItemContent
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.searchresult.viewitem.SupportTileContent

/**
 * The modifier is applied to the outer column before the surface-default background, so callers
 * can size or pad the tile; supportTileContent supplies the items in display order.
 */
@Composable
fun SupportTile(
    modifier: Modifier = Modifier,
    supportTileContent: SupportTileContent,
    onSupportClick: (deeplinkUrl: String, supportItemName: String) -> Unit
) {
    Column(
        modifier = modifier
            .background(LumenTheme.colors.surfaceDefault)
    ) {
        // The list is rebuilt on every recomposition, turning each descriptionId into text through
        // stringResource, which only works in composable scope; because of this, the label passed
        // to onSupportClick is the localized string rather than the resource ID.
        val supportItems = mutableListOf<SupportItemContent>()
        supportTileContent.supportItems.forEach { item ->
            supportItems.add(
                SupportItemContent(
                    description = stringResource((item.descriptionId)),
                    deeplink = item.deeplink
                )
            )
        }

        SectionHeader(
            stringResource(R.string.support_tile_title)
        )

        // Each row's click lambda captures its own item, so a tap reports that row's deeplink and
        // label.
        supportItems.forEachIndexed { index, item ->
            NavigationListItem(
                label = item.description,
                onClick = { onSupportClick(item.deeplink, item.description) },
            )
            // Dividers go only between rows: with four items, indices 0 to 2 get one each and
            // index 3 gets none, giving three in total; a single item gets no divider, and an
            // empty list leaves just the header.
            if (index != supportItems.lastIndex) {
                Divider()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSupportTile() {
    FenletraTheme {
        // The preview names the view-item SupportItemContent in full because the short name in
        // this file refers to the business-model class imported above.
        SupportTile(
            supportTileContent = SupportTileContent(
                supportItems = listOf(
                    com.fenletra.universalsearch.ui.searchresult.viewitem.SupportItemContent(
                        descriptionId = R.string.support_tile_item_1,
                        deeplink = AppConstants.PRODUCTS_DEEPLINK
                    ),
                    com.fenletra.universalsearch.ui.searchresult.viewitem.SupportItemContent(
                        descriptionId = R.string.support_tile_item_2,
                        deeplink = AppConstants.TRANSFERS_DEEPLINK
                    ),
                    com.fenletra.universalsearch.ui.searchresult.viewitem.SupportItemContent(
                        descriptionId = R.string.support_tile_item_3,
                        deeplink = AppConstants.MAKE_APPOINTMENTS_DEEPLINK
                    ),
                    com.fenletra.universalsearch.ui.searchresult.viewitem.SupportItemContent(
                        descriptionId = R.string.support_tile_item_4,
                        deeplink = AppConstants.MANAGE_DEVICE_DEEPLINK
                    )
                )
            ),
            onSupportClick = { _, _ -> Unit }
        )
    }
}
