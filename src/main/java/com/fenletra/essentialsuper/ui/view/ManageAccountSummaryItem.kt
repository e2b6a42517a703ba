/*
 * Returns the content for a lazy-list card that summarises the account. The card is a rounded,
 * padded box holding a row: the summary title and description are stacked on the left and a
 * pictogram sits on the right. The title, description and pictogram all come from accountSummary
 * in the mapped manage-account content. The pictogram value becomes a drawable resource id through
 * getPictogramResource before it is painted.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult
import androidx.compose.foundation.shape.RoundedCornerShape

internal fun ManageAccountSummaryItem(
    mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly,
): @Composable LazyItemScope.() -> Unit {
    return {
        // Padding is applied before clip and background. The outer spacing3x margin therefore
        // stays uncoloured, and only the inner area gets rounded corners and the theme colour.
        // Moving padding after background would paint the margin too.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    HoneycombTheme.dimensions.spacing3x,
                )
                .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing1x))
                .background(HoneycombTheme.colors.background),
            contentAlignment = Alignment.TopStart,
        ) {
            // Vertical centring keeps the text column and the pictogram aligned with each other,
            // whichever of them is taller.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        top = HoneycombTheme.dimensions.spacing3x,
                        end = HoneycombTheme.dimensions.spacing2_5x,
                        bottom = HoneycombTheme.dimensions.spacing3x,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all the width left after the fixed-size
                // pictogram. Long text then wraps instead of pushing the image off the row.
                // Merging descendants makes the title and description read as one accessibility
                // node.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .semantics(mergeDescendants = true) {
                        },
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text16EmphasisLeft(
                        value = mappedContent.manageAccountSection.accountSummary.text,
                        modifier = Modifier.testTag("ESSENTIAL_SUPER_TITLE"),
                    )
                    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))

                    Text14SecondaryLeft(
                        value = mappedContent.manageAccountSection.accountSummary.description,
                        modifier = Modifier.testTag("ACCOUNT_STARTED_DATE "),
                    )
                }
                // The result goes straight to painterResource, so it must be a drawable resource
                // id.
                val imageResource =
                    mappedContent.manageAccountSection.accountSummary.pictogram.getPictogramResource()
                // Modifier.size with one value makes a square. ContentScale.Fit scales the
                // pictogram to fit inside that square without cropping, keeping its aspect ratio.
                Image(
                    painter = painterResource(imageResource),
                    contentDescription = "",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(HoneycombTheme.dimensions.sizing48),
                )
            }
        }
    }
}
