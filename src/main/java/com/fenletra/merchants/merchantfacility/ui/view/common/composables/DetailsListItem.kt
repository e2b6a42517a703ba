/*
 * Renders one title-over-description entry of a details list inside a row that is padded
 * horizontally by the theme and can take focus as a whole. The inner column merges its children's
 * semantics, so accessibility services read the title and description as one node. The spoken text
 * for the description comes from getFaceValueNumberForTalkback, while the visible text stays the
 * raw string. The index only chooses the top spacing, so callers must pass the item's real
 * position in the list.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.merchants.shared.ui.api.view.getFaceValueNumberForTalkback

@Composable
fun DetailsListItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    index: Int,
) {
    val theme = LumenTheme
    Row(
        modifier = modifier
            .focusable()
            .padding(horizontal = theme.dimensions.paddingContainerLargeHorizontal),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the column all the width left in the row. The empty semantics block
        // adds no properties of its own but merges both texts into a single node.
        Column(
            modifier = Modifier
                .weight(1f)
                .semantics(mergeDescendants = true) { },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first item gets a smaller top spacing than the following ones
            if (index == 0) {
                // Only index 0 takes this smaller gap. Index 1, or any other value including a
                // negative one, falls through to spacing400.
                Spacer(Modifier.height(theme.dimensions.spacing250))
            } else {
                Spacer(Modifier.height(theme.dimensions.spacing400))
            }

            TextBody(
                text = title,
                modifier = Modifier.testTag("DETAILS_LIST_ITEM_TITLE"),
                color = theme.colors.onSurfaceDefault,
            )
            TextBody(
                text = description,
                modifier = Modifier.semantics {
                    // Only what accessibility services announce is replaced here; the drawn text
                    // is still description.
                    contentDescription = description.getFaceValueNumberForTalkback()
                    // This is set inside the same semantics block as the content description,
                    // while the title uses the testTag modifier instead.
                    testTag = "DETAILS_LIST_ITEM_DESCRIPTION"
                },
                color = theme.colors.onSurfaceVariant,
            )
        }
    }
}

@Composable
private fun DetailsListItemPreview() {
    FenletraTheme {
    }
}
