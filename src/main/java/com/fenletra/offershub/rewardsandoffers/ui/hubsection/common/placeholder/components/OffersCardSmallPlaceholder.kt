/*
 * Renders the loading state of a small-card offers section: a header row with one text line
 * followed by PLACEHOLDER_CARD_COUNT small cards, all inside PlaceholderProvider with its flag set
 * to true. dummyData builds one SmallCardTemplateData whose actions are empty lambdas.
 * OffersCardSmallPlaceholder remembers that object and passes it to every CardSmall call.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.placeholder.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.cards.CardTemplateData
import com.fenletra.lumen.cards.CardSmall
import com.fenletra.lumen.cards.SmallCardTemplateData
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Sets how many times the repeat loop calls CardSmall: 2 draws the same sample card twice, and 0
 * would leave only the header.
 */
private const val PLACEHOLDER_CARD_COUNT = 2

/**
 * Preview entry point that shows the placeholder under FenletraTheme.
 */
@Previews
@Composable
fun OffersCardSmallLoadingPreview() {
    FenletraTheme {
        OffersCardSmallPlaceholder()
    }
}

@Composable
internal fun OffersCardSmallPlaceholder() {
    // remember keeps one SmallCardTemplateData across recompositions, so every repeated card
    // receives the same instance.
    val data = remember { dummyData() }
    Column {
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
                // The header fills the row's remaining width through weight(1f), stays at least
                // sizing400 wide, and is marked with placeholder().
                Text(
                    text = "Recommended for you",
                    modifier = Modifier
                        .wrapContentHeight()
                        .defaultMinSize(minWidth = LumenTheme.dimensions.sizing400)
                        .weight(1f)
                        .placeholder(),
                    color = LumenTheme.colors.primaryDefault,
                    style = bodyStyle,
                )
            }
            // Each iteration emits one CardSmall with identical data, so the count is fixed here
            // and not taken from any offer list.
            repeat(PLACEHOLDER_CARD_COUNT) {
                CardSmall(templateData = data)
            }
        }
    }
}

/**
 * Builds one sample card with a no-op onCardClicked and a View details button in
 * ButtonStyle.Secondary, held in an ActionConfig.Primary.
 */
private fun dummyData(): SmallCardTemplateData {
    val imageConfigPlaceholder = CardTemplateData.ImageConfig("")

    val actionConfigSecondary = CardTemplateData.ActionConfig.Primary(
        "View details",
        buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary,
        action = { },
    )
    return SmallCardTemplateData(
        image = imageConfigPlaceholder,
        heading = "20% off washing machines at Appliances online",
        description = "Body copy here",
        onCardClicked = { },
        actionConfig = actionConfigSecondary
    )
}
