/*
 * Draws a fixed-size offer image area: the offer image fills it, cropped to fit, and a small
 * circular merchant logo sits over its bottom-start corner. Box draws its children in the order
 * they are declared, so the logo declared second renders on top of the image.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubR

/**
 *  This composable is used to display the offer image cell for the
 *  non hero deals section.
 */
@Composable
fun NonHeroOfferImageCell(
    modifier: Modifier = Modifier,
    imageUrl: String,
    imageDescription: String? = null,
    logoUrl: String,
    logoDescription: String? = null,
) {
    // Height and width come from dimension resources, not from the content, so every card keeps
    // the same size whatever the image size. The theme background shows wherever the children
    // leave the area uncovered.
    Box(
        modifier = modifier
            .height(height = dimensionResource(id = ShoppingHubR.dimen.non_hero_card_height))
            .width(width = dimensionResource(id = ShoppingHubR.dimen.non_hero_card_image_width))
            .background(color = HoneycombTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the image to cover the whole box while keeping its aspect ratio and cuts off
        // the overflow. The light background is visible wherever the image itself does not paint.
        ImageLoader(
            model = imageUrl,
            contentDescription = imageDescription,
            modifier = Modifier
                .testTag(tag = "NonHeroCardImage")
                .fillMaxSize()
                .background(color = HoneycombTheme.colors.backgroundLightStatic),
            contentScale = ContentScale.Crop,
        )
        // Modifier order matters here. Padding comes before size, so the logo is inset by
        // spacing1_5x from the bottom-start corner. Clip comes before background and border, so
        // both are drawn inside the circle. Fit keeps the whole logo visible inside the circle.
        ImageLoader(
            model = logoUrl,
            contentDescription = logoDescription,
            modifier = Modifier
                .testTag(tag = "NonHeroMerchantLogoImage")
                .padding(
                    start = HoneycombTheme.dimensions.spacing1_5x,
                    bottom = HoneycombTheme.dimensions.spacing1_5x,
                )
                .size(dimensionResource(id = ShoppingHubR.dimen.non_hero_card_logo_size))
                .clip(shape = CircleShape)
                .align(Alignment.BottomStart)
                .background(color = HoneycombTheme.colors.backgroundLightStatic)
                .border(
                    width = dimensionResource(R.dimen.sizing1),
                    color = HoneycombTheme.colors.iconAlt,
                    shape = CircleShape,
                ),
            contentScale = ContentScale.Fit,
        )
    }
}
