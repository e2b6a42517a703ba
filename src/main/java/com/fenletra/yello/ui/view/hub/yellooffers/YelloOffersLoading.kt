/*
 * Draws a loading skeleton for the offers section: a header row followed by a fixed number of
 * small cards, all shown as placeholder shapes. The text and card data are fake and only give
 * those shapes their sizes. One sample card is built once and reused for every placeholder card.
 */
package com.fenletra.yello.ui.view.hub.yellooffers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.cards.CardSmall
import com.fenletra.lumen.cards.CardTemplateData
import com.fenletra.lumen.cards.SmallCardTemplateData
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Takes no parameters, so every call draws the same skeleton, and clicks do nothing because the
 * sample card's callbacks are empty.
 */
@Composable
fun YelloOffersLoading() {
    // remember keeps one SmallCardTemplateData across recompositions instead of building a new
    // object each time.
    val dummyData = remember {
        dummyData()
    }
    Column(
        modifier = Modifier,
    ) {
        // With enabled fixed to true, each child marked with placeholder always draws as a
        // placeholder, so the text values are never shown and only set the shape sizes.
        PlaceholderProvider(
            enabled = true,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = LumenTheme.colors.surfaceDefault,
                    )
                    .padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                        top = LumenTheme.dimensions.spacing300,
                        bottom = LumenTheme.dimensions.spacing100,
                    ),
                horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives this title placeholder the width left over once the second text
                // is measured, which pushes the second placeholder to the row's end.
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .defaultMinSize(minWidth = LumenTheme.dimensions.sizing400)
                        .weight(1f)
                        .placeholder(),
                    color = LumenTheme.colors.primaryDefault,
                    text = "Offers Highlight",
                    style = bodyStyle,
                )
                // sizeIn gives the action placeholder at least sizing700 of width and sizing400 of
                // height, so it stays a visible block even when its text measures smaller.
                Text(
                    modifier = Modifier
                        .sizeIn(
                            minWidth = LumenTheme.dimensions.sizing700,
                            minHeight = LumenTheme.dimensions.sizing400,
                        )
                        .placeholder(),
                    text = "View All",
                )
            }
            // Every card reuses the same remembered data, so only PLACEHOLDER_CARD_COUNT decides
            // how many are drawn.
            for (index in 0 until PLACEHOLDER_CARD_COUNT) {
                CardSmall(templateData = dummyData)
            }
        }
    }
}

@Previews
@Composable
fun YelloOffersLoadingPreview() {
    FenletraTheme {
        YelloOffersLoading()
    }
}

/**
 * The heading, description and button label only size the placeholder, and the click and action
 * lambdas are empty.
 */
private fun dummyData(): SmallCardTemplateData {
    return SmallCardTemplateData(
        image = CardTemplateData.ImageConfig(""),
        heading = "20% off washing machines at Appliances online",
        description = "Body copy here",
        onCardClicked = {},
        actionConfig = CardTemplateData.ActionConfig.Primary(
            label = "View details",
            buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary,
            action = {},
        ),
    )
}

/**
 * Sets the two placeholder cards drawn under the header.
 */
private const val PLACEHOLDER_CARD_COUNT = 2
