/*
 * Renders the loading state of a large-card offers section. It shows a header row with one text
 * line, then a carousel of large cards, then a bottom spacer, all composed inside
 * PlaceholderProvider with its flag set to true. The cards are fixed sample data from dummyData,
 * and every click and button action in them is an empty lambda. OffersCardLargePlaceholder builds
 * that list once with remember and passes it to CardLargeCarousel.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.placeholder.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.cards.CardLargeCarousel
import com.fenletra.lumen.cards.CardTemplateData
import com.fenletra.lumen.cards.LargeCardTemplateData
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview entry point that shows the placeholder under FenletraTheme.
 */
@Previews
@Composable
fun OffersCardLargeLoadingPreview() {
    FenletraTheme {
        OffersCardLargePlaceholder()
    }
}

@Composable
internal fun OffersCardLargePlaceholder() {
    // remember keeps the same list across recompositions, so dummyData runs once and the carousel
    // keeps receiving one unchanged ImmutableList instance.
    val data = remember { dummyData() }

    Column {
        // The header and the carousel both sit under this one true flag.
        PlaceholderProvider(true) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LumenTheme.colors.surfaceDefault)
                    .padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        top = LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                        bottom = LumenTheme.dimensions.spacing100,
                    ),
                horizontalArrangement = Arrangement
                    .spacedBy(LumenTheme.dimensions.spacingContainerLarge),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text the width left in the padded row, and defaultMinSize
                // keeps it at least sizing400 wide.
                Text(
                    text = "Weekly picks",
                    modifier = Modifier
                        .wrapContentHeight()
                        .defaultMinSize(minWidth = LumenTheme.dimensions.sizing400)
                        .weight(1f)
                        .placeholder(),
                    color = LumenTheme.colors.primaryDefault,
                    style = bodyStyle,
                )
            }
            // Only templateData is passed, so card layout comes from CardLargeCarousel's own
            // defaults.
            CardLargeCarousel(
                templateData = data,
            )
            // Adds spacing300 of empty height under the carousel, matching the header row's top
            // padding.
            Spacer(modifier = Modifier
                .height(LumenTheme.dimensions.spacing300)
            )
        }
    }
}

/**
 * Builds three sample large cards that share one image config and differ in heading, description
 * and action config.
 */
private fun dummyData(): ImmutableList<LargeCardTemplateData> {
    val imageConfigPlaceholder = CardTemplateData.ImageConfig("")

    // All three action configs are ActionConfig.Primary and vary only the label and ButtonStyle;
    // for example, actionConfigSecondary keeps the Primary type but uses ButtonStyle.Secondary.
    val actionConfigPrimary = CardTemplateData.ActionConfig.Primary(
        "Activate",
        buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary,
        action = { },
    )
    val actionConfigSecondary = CardTemplateData.ActionConfig.Primary(
        "View details",
        buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary,
        action = { },
    )
    val actionConfigViewDetails = CardTemplateData.ActionConfig.Primary(
        "View details",
        buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary,
        action = { },
    )

    // persistentListOf yields the ImmutableList that CardLargeCarousel takes. The first card gets
    // the primary-style button, the second the secondary-style one, and the third the
    // primary-style View details button.
    return persistentListOf(
        LargeCardTemplateData(
            image = imageConfigPlaceholder,
            heading = "20% off washing machines at Appliances online",
            description = "Ends 29 Feb · T&Cs apply",
            onCardClicked = { },
            primaryActionConfig = actionConfigPrimary,
        ),
        LargeCardTemplateData(
            image = imageConfigPlaceholder,
            heading = "Get $5 cashback when you spend $100 or more at Coles",
            description = "Ends 29 Feb · T&Cs apply",
            onCardClicked = { },
            primaryActionConfig = actionConfigSecondary,
        ),
        LargeCardTemplateData(
            image = imageConfigPlaceholder,
            heading = "20% off washing machines at Appliances online",
            description = "body",
            onCardClicked = { },
            primaryActionConfig = actionConfigViewDetails,
        ),
    )
}
