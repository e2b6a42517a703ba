/*
 * Renders one engagement tile as a hero banner: an imagery row with a pluralised offer label
 * beside a background image and an optional merchant logo, then the title and summary text, then
 * the button row. EngagementTileHeroBanner lays these out in order and hands the item, its index
 * and both click callbacks to BaseCardButton. MultiImageryLayout reads the item's metadata content
 * reference and the current font scale to decide the offer count and how the row's width is split
 * between the label and image panes.
 */
package com.fenletra.netbank.ui.engagementtile.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import coil.compose.rememberAsyncImagePainter
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.engagementtile.R as EngagementTileResources
import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem

/**
 * The index plays no part in layout; it is only forwarded to the button row so the callbacks can
 * report which feed position was tapped.
 */
@Composable
internal fun EngagementTileHeroBanner(
    engagementTileItem: EngagementTileItem,
    onPrimaryButtonClicked: (item: EngagementTileItem, index: Int) -> Unit,
    onSecondaryButtonClicked: (item: EngagementTileItem, index: Int) -> Unit,
    index: Int
) {
    // Text block: imagery first, then the title in the emphasis style and the summary in the
    // secondary colour, separated by theme spacings of 3x and 1x, and ending with a 4x gap before
    // the buttons.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MultiImageryLayout(engagementTileItem)
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
        BaseCardText(
            Text14Style.EMPHASISTEXT14LEFT,
            engagementTileItem.title,
            HoneycombTheme.colors.backgroundAlt
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
        BaseCardText(
            Text14Style.DEFAULTTEXT14LEFT,
            engagementTileItem.contentSummary,
            HoneycombTheme.colors.textSecondary
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing4x))
    }

    //Buttons Area
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // Both callbacks and the index are passed on together; which callback fires for which
            // button is decided inside BaseCardButton.
            BaseCardButton(onPrimaryButtonClicked, onSecondaryButtonClicked, engagementTileItem, index)
        }
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
}

@Composable
private fun MultiImageryLayout(item: EngagementTileItem) {
    // Aspect ratio 2.1 ties the row's height to its width, for example 336dp wide gives 160dp
    // tall. The rounded clip covers the whole row, so the label background and the image share the
    // same corners.
    Row(
        modifier = Modifier
            .aspectRatio(2.1f)
            .clip(
                RoundedCornerShape(
                    dimensionResource(
                        R.dimen.corner_radius_rounded8
                    )
                )
            ),
        horizontalArrangement = Arrangement.Start
    ) {
        // A font scale of 1.2 or more swaps the pane weights from 0.3/0.7 to 0.6/0.4, giving the
        // enlarged label text room. At scale 1.3, for example, the label takes 60% of the row
        // width.
        val isFontScaleLarger = LocalDensity.current.fontScale >= 1.2f
        // Only this exact content reference selects the plural form for two offers. Any other
        // value, including missing metadata or a null reference, gives a count of 1.
        val offerCount = when (item.metadata?.contentReference) {
            "CEE-TBT-SER-CBR-CBRNewOffer-CAHB-MultiSplitTemplate" -> 2
            else -> 1
        }

        Box(
            modifier = Modifier
                .background(HoneycombTheme.colors.brandBeacon)
                .fillMaxHeight()
                .padding(HoneycombTheme.dimensions.spacing2x)
                .weight(
                    weight = if (isFontScaleLarger) 0.6f else 0.3f
                )
        ) {
            // Offer label, pluralised by the number of offers
            Text24Left(
                value = pluralStringResource(
                    EngagementTileResources.plurals.new_offer,
                    offerCount
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("heroBannerLabel"),
                textColor = HoneycombTheme.colors.textDarkStatic
            )
        }
        // Because wrapContentSize comes after the weight and height, the image content can measure
        // smaller than its weighted slot and is centred within it.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(
                    weight = if (isFontScaleLarger) 0.4f else 0.7f
                )
                .wrapContentSize()
        ) {
            // The placeholder background shows whenever the painter draws nothing, for example
            // while the image loads. Crop fills the width without distorting the image.
            Image(
                painter = rememberAsyncImagePainter(
                    model = item.attributes.backgroundImage
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(HoneycombTheme.colors.placeholderBackgroundDarkStatic)
                    .testTag("heroBannerImage"),
                contentScale = ContentScale.Crop,
            )
            // The logo is drawn only for a non-null, non-blank URL, so no loader is created for an
            // empty value. It sits over the image's bottom-end corner, clipped to a circle.
            if(!item.attributes.merchantLogo.isNullOrBlank()) {
                Image(
                    painter = rememberAsyncImagePainter(
                        item.attributes.merchantLogo
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(HoneycombTheme.dimensions.spacing2x)
                        .size(HoneycombTheme.dimensions.sizing46)
                        .clip(CircleShape)
                        .testTag("heroBannerLogo"),
                )
            }
        }
    }
}
