/*
 * Renders a list of review-order name/value items as stacked rows, one FlowRow per item, so the
 * value moves onto a new line under the name when both do not fit side by side. Each item's
 * itemType picks the pair of text styles, and its marginTop enum is turned into top padding by the
 * private Spacing.dimen extension. That extension must run inside composition because it reads
 * HoneycombTheme.
 */
package com.fenletra.netbank.ui.investments.view.composable.revieworder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.model.revieworder.ItemType
import com.fenletra.netbank.ui.investments.model.revieworder.ReviewOrderNameValueItem
import com.fenletra.netbank.ui.investments.model.revieworder.Spacing

@Composable
fun NameValues(nameValues: List<ReviewOrderNameValueItem>) {

    for (item in nameValues) {
        // mergeDescendants makes accessibility services read the name and value as one element.
        // The shared test tags let UI tests find every row and both of its texts.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = item.marginTop.dimen())
                .testTag("nameValueItem")
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top
        ) {
            when (item.itemType) {
                ItemType.STANDARD -> {
                    Text16SecondaryLeft(item.name, modifier = Modifier.testTag("detailsName"))
                    Text16Left(item.value, modifier = Modifier.testTag("detailsValue"))
                }

                ItemType.EMPHASIS -> {
                    Text16EmphasisLeft(item.name, modifier = Modifier.testTag("detailsName"))
                    Text20EmphasisLeft(item.value, modifier = Modifier.testTag("detailsValue"))
                }
            }
        }
    }
}

@Composable
private fun Spacing.dimen(): Dp = when (this) {
    Spacing.SPACING_NONE -> HoneycombTheme.dimensions.spacing0x
    Spacing.SPACING_1X -> HoneycombTheme.dimensions.spacing1x
    Spacing.SPACING_2X -> HoneycombTheme.dimensions.spacing2x
    Spacing.SPACING_3X -> HoneycombTheme.dimensions.spacing3x
}
