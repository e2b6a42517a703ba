/*
 * Renders an asset overview section in Compose from an AssetOverviewTitleDescriptionListItem.
 * AssetOverviewDescriptionTitle draws the section header. AssetOverviewDescriptionContent either
 * shows an error message or shows the description, the info rows and a performance caption, and it
 * passes each row to AssetOverviewDescriptionItem. Test tags are built from prefixes the caller
 * supplies, so UI tests can find each element.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionListItem
import com.fenletra.netbank.ui.commsec.model.InformationItem
import com.fenletra.netbank.ui.investments.model.PriceTimestampFormat

@Composable
fun AssetOverviewDescriptionContent(
    modifier: Modifier = Modifier,
    item: AssetOverviewTitleDescriptionListItem?,
    testTagsSectionDescription: String,
    color: Color = LumenTheme.colors.onSurfaceDefault,
) {
    Column(
        modifier = modifier
            .padding(
                vertical = LumenTheme.dimensions.spacing300,
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
    ) {
        // The error branch runs when both description and infoList are null or empty, and also
        // when item itself is null. A non-empty infoList with no description still takes the
        // normal branch.
        if (item?.description.isNullOrEmpty() && item?.infoList.isNullOrEmpty()) {
            ErrorMessage(item = item, testTagsSectionDescription)
        } else {
            item?.description?.let {
                TextBody(
                    text = it,
                    modifier = Modifier
                        .testTag(testTagsSectionDescription)
                        .padding(bottom = LumenTheme.dimensions.spacing100),
                )
            }
            // aboutSector is true only when a description is present. In that case every row gets
            // the fixed tags "aboutSector" and "aboutSectorValue". Otherwise the tags take a form
            // like prefix + "AssetTitle" + informationName.
            item?.infoList?.forEach { row: InformationItem ->
                AssetOverviewDescriptionItem(
                    item = row,
                    testTagsSectionDescription = testTagsSectionDescription,
                    color = color,
                    aboutSector = !item.description.isNullOrEmpty(),
                )
            }
            // The caption comes after the rows with extra top spacing. It shows whenever
            // performanceReturnsDescription is non-null, even if there are no rows.
            item?.performanceReturnsDescription?.let {
                TextCaption(
                    text = it,
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
                    color = color,
                )
            }
        }
    }
}

@Composable
fun AssetOverviewDescriptionItem(
    modifier: Modifier = Modifier,
    item: InformationItem,
    testTagsSectionDescription: String,
    color: Color = LumenTheme.colors.onSurfaceDefault,
    aboutSector: Boolean = false,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name all the leftover width, which pushes the value to the end of
        // the row. alignByBaseline lines up the baselines of the body text and the bold text.
        TextBody(
            modifier = Modifier
                .alignByBaseline()
                .weight(1f)
                .testTag(
                    tag = if (aboutSector) {
                        "aboutSector"
                    } else {
                        "${testTagsSectionDescription}AssetTitle${item.informationName}"
                    },
                ),
            text = item.informationName,
            color = color,
            textAlign = TextAlign.Start,
        )
        TextBodyBold(
            modifier = Modifier
                .alignByBaseline()
                .testTag(
                    tag = if (aboutSector) {
                        "aboutSectorValue"
                    } else {
                        "${testTagsSectionDescription}AssetValue${item.informationName}"
                    },
                ),
            text = item.informationValue,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
fun AssetOverviewDescriptionTitle(
    item: AssetOverviewTitleDescriptionListItem?,
    onInfoIconClick: () -> Unit,
    testTagsSectionTitle: String,
) {
    // A null item renders nothing, so no header is shown.
    item?.let {
        // When itemTimeStamp is non-null, it is passed as the argument to the DEFAULT timestamp
        // format string resource. When it is null, itemDatetime stays null.
        val itemDatetime: String? = item.itemTimeStamp?.let {
            stringResource(
                id = PriceTimestampFormat.DEFAULT.resource,
                it,
            )
        }
        // Only the info-icon variant shows the timestamp subheading and calls onInfoIconClick. The
        // other variant has no icon and no subheading, and it always uses the fixed tag
        // "aboutHeader".
        if (item.showTitleInfoIcon) {
            SectionHeader(
                heading = item.title,
                icon = LumenIcon.Info.size24,
                modifier = Modifier.testTag("${testTagsSectionTitle}Header"),
                subheading = itemDatetime,
                onIconClick = onInfoIconClick,
            )
        } else {
            SectionHeader(
                heading = item.title,
                modifier = Modifier.testTag("aboutHeader"),
                subheading = null,
            )
        }
    }
}

@Composable
fun ErrorMessage(
    item: AssetOverviewTitleDescriptionListItem?,
    testTagsSectionDescription: String,
) {
    // A null item or a null errorMessage falls back to an empty string. The tag is the description
    // prefix followed by "errorMessage".
    TextBody(
        modifier = Modifier.fillMaxWidth()
            .testTag("${testTagsSectionDescription}errorMessage"),
        text = item?.errorMessage ?: "",
    )
}
