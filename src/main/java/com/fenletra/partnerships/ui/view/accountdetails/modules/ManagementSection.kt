/*
 * Renders one titled group of account-management entries: a heading, then a rounded card that
 * lists the section's items in order. For each item it picks the row with or without a
 * description, depending on whether the description has visible text. It passes the shared icon
 * map and click callback through unchanged and puts dividers between consecutive rows.
 */
package com.fenletra.partnerships.ui.view.accountdetails.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.business.AccountManagementSection
import com.fenletra.partnerships.ui.R as UiResources

/**
 * Groups related items and display under a section title
 */
@Composable
fun ManagementSection(
    index: Int,
    section: AccountManagementSection,
    aemIconMap: Map<String, Int>,
    onLinkClick: (title: String, destination: String) -> Unit
) {
    Column(
        modifier = Modifier.testTag("section_$index"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spoken label is the title followed by the localized heading string, so screen
        // readers read both rather than the title alone.
        Text16EmphasisLeft(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing1x,
                    top = HoneycombTheme.dimensions.spacing4x,
                    bottom = HoneycombTheme.dimensions.spacing2x
                )
                .testTag("sectionTitle"),
            value = section.sectionTitle,
            contentDescription = "${section.sectionTitle} ${stringResource(UiResources.string.accessibility_heading)}"
        )
        // The Surface's rounded shape clips its content, so the inner column's background takes
        // the rounded corners.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(
                dimensionResource(id = R.dimen.corner_radius_rounded_default)
            )
        ) {
            Column(
                modifier = Modifier.background(
                    colorResource(
                        id = R.color.background
                    )
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // isNullOrBlank sends a description that is null, empty or whitespace-only, such
                // as "  ", to the compact row. As a result, the described row is never picked here
                // with nothing to show as its second line.
                section.items.forEachIndexed { itemIndex, item ->
                    if (!item.description.isNullOrBlank()) {
                        ManagementItemWithDescription(
                            index = itemIndex,
                            item = item,
                            aemIconMap = aemIconMap,
                            onLinkClick = onLinkClick
                        )
                    } else {
                        ManagementItemNoDescription(
                            index = itemIndex,
                            item = item,
                            aemIconMap = aemIconMap,
                            onLinkClick = onLinkClick
                        )
                    }
                    // Dividers go only between rows. With three items, indexes 0 and 1 each get a
                    // divider and index 2, the last, does not. An empty items list draws no rows
                    // and no dividers inside the card.
                    if (itemIndex != section.items.size - 1) {
                        Divider(color = colorResource(R.color.backgroundSecondary))
                    }
                }
            }
        }
    }
}
