/*
 * Renders the top-companies part of an asset overview: a title row, then either a description and
 * a list of company rows or an error message, then a large divider. TopCompaniesSection builds the
 * outer column and the title, and passes the same item to AssetOverviewTopCompanyDescription,
 * which picks the error or content path from that item's list and description. The info icon's
 * click passes the item's infoPopUp to the caller's callback. A preview renders the section with
 * sample success-state data.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionListItem
import com.fenletra.netbank.ui.commsec.view.composable.preview.pocketSuccessStatePreview

/**
 * A null item makes both the list and the description null, so it always takes the error path.
 */
@Composable
fun AssetOverviewTopCompanyDescription(
    modifier: Modifier = Modifier,
    item: AssetOverviewTitleDescriptionListItem?,
    testTagsSectionDescription: String,
    textBodyColor: Color = LumenTheme.colors.onSurfaceDefault
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val items = item?.topCompanyInfoList
        val sectionDescription = item?.description
        // Neither a company list nor a description to show
        if (items.isNullOrEmpty() && sectionDescription.isNullOrEmpty()) {
            // Reached when the list is null or empty and the description is also null or empty.
            ErrorMessage(item = item, testTagsSectionDescription)
        } else {
            // The description is shown whenever it is non-null, even if the list is empty.
            if (sectionDescription != null) {
                TextBody(
                    sectionDescription,
                    modifier = Modifier
                        .testTag(testTagsSectionDescription)
                        .padding(bottom = LumenTheme.dimensions.spacing100)
                )
            }
            // Each row's test tag is the section tag plus "AssetValue" plus the company name, so
            // for "TopCompaniesList" and name "X" it is "TopCompaniesListAssetValueX". A null name
            // is drawn as an empty label but appears as "null" in the tag. Rows reuse the caller's
            // modifier, while the description uses a fresh Modifier.
            items?.forEach { composition ->
                ListItem(
                    leadingIcon = null,
                    label = composition.companyName ?: "",
                    description = null,
                    modifier = modifier
                        .testTag(
                            testTagsSectionDescription + "AssetValue" + composition.companyName
                        ),
                    trailingContent = {
                        TextBody(
                            composition.percentage ?: "",
                            modifier = Modifier.testTag(
                                testTagsSectionDescription + "AssetValue" + composition.percentage
                            ),
                            color = textBodyColor,
                        )
                    }
                )
                // Divider between entries, none after the last one
                if (composition != items.last()) {
                    Divider()
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewTopCompaniesSection(
    modifier: Modifier = Modifier
) {
    FenletraTheme {
        // Either link in this chain can be null, and then the preview shows the error message.
        val item = pocketSuccessStatePreview.assetOverviewSuccessStateData?.topCompaniesItem
        TopCompaniesSection(
            modifier = modifier,
            item = item,
            onInfoIconClick = {}
        )
    }
}

@Composable
fun TopCompaniesSection(
    modifier: Modifier = Modifier,
    item: AssetOverviewTitleDescriptionListItem?,
    onInfoIconClick: (InfoPopUpData?) -> Unit
) {
    // The "TopCompaniesHeader" tag sits on the whole column, not on the title alone.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .testTag("TopCompaniesHeader"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AssetOverviewDescriptionTitle(
            item = item,
            onInfoIconClick = {
                onInfoIconClick.invoke(item?.infoPopUp)
            },
            testTagsSectionTitle = "TopCompaniesInfoIcon"
        )
        AssetOverviewTopCompanyDescription(
            modifier
                .fillMaxWidth(),
            item = item,
            "TopCompaniesList"
        )
        // The large divider is drawn after the content in every case, including the error path.
        LargeDivider()
    }
}
