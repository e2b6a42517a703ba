/*
 * Renders one claimed-offer row of an activity list as a three-slot list item: the merchant logo
 * on the left, the merchant name over a "claimed on" date in the middle, and the cash back amount
 * on the right. Null fields become empty strings, so each slot still renders. The row index only
 * feeds the outer test tag, giving each row its own tag.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view.listitem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedAmountValue
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem
import androidx.compose.ui.res.stringResource

/**
 * `index` is used only for the test tag, so index 3 yields "claimed_offer3". The inner tags
 * "image", "text" and "value" are fixed, so tests must scope to the row tag to find them.
 */
@Composable
fun ClaimedOffer(modifier: Modifier = Modifier, item: ActivityItem.ClaimedOffer, index: Int) {
    // The logo is clipped before its background is painted, so the background takes the rounded
    // shape. The border uses the same shape, so its edge follows the clipped corners.
    ListItem(
        modifier = modifier.testTag("claimed_offer$index"),
        leadingContent = {
            ImageLoader(
                model = item.merchantLogoUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(LumenTheme.dimensions.sizing500)
                    .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusRegular))
                    .background(LumenTheme.colors.surfaceContainerBase)
                    .border(
                        width = LumenTheme.dimensions.strokeWeightThin,
                        color = LumenTheme.colors.borderVariantSoftest,
                        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusRegular)
                    )
                    .testTag("image")
                    .placeholder(),
                contentScale = ContentScale.Fit
            )
        },
        content = {
            StackedLabelDescription(
                label = item.merchantName.orEmpty(),
                modifier = Modifier.testTag("text"),
                description = item.redemptionDate?.let {
                    // A null date makes `let` return null, and `orEmpty` then turns it into "".
                    // The resource is formatted only when a date exists.
                    stringResource(R.string.claimed_on, it)
                }.orEmpty(),
                labelStyle = bodyStyle
            )
        },
        trailingContent = {
            StackedAmountValue(
                amount = item.cashBackEarnedAmount.orEmpty(),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("value"),
                amountStyle = bodyStyle
            )
        }
    )
}

@Preview
@Composable
fun ClaimedOfferPreview() {
    FenletraTheme {
        // The date and amount are passed through as display text without any reformatting, so the
        // sample supplies already-formatted strings.
        ClaimedOffer(
            item = ActivityItem.ClaimedOffer(
                redemptionDate = "05 May 2025",
                cashBackEarnedAmount = "$1000.50",
                merchantName = "ABC Pty Ltd",
                merchantLogoUrl = "",
            ),
            index = 0
        )
    }
}
