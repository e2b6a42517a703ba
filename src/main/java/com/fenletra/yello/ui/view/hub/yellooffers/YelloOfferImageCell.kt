/*
 * Draws an offer tile as a fixed-size box, with the offer image filling it and a circular merchant
 * logo stacked over its bottom-start corner. Both images load through the same ImageLoader call
 * and carry separate test tags, so UI tests can find each one.
 */
package com.fenletra.yello.ui.view.hub.yellooffers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycomb.R
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.yello.ui.R as YelloUiResources

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Yello offer image displaying the [imageUrl] with the merchant logo overlapping at the bottom start
 * of the image
 */
@Composable
fun YelloOfferImageCell(
    modifier: Modifier = Modifier,
    imageUrl: String,
    imageDescription: String? = null,
    merchantLogoUrl: String,
    merchantLogoDescription: String? = null,
) {
    // The caller's modifier is applied first and the height and width from dimension resources are
    // chained after it, so every tile takes the same card dimensions.
    Box(
        modifier = modifier
            .height(dimensionResource(id = YelloUiResources.dimen.yello_offer_card_height))
            .width(dimensionResource(id = YelloUiResources.dimen.yello_offer_card_image_width))
            .background(color = HoneycombTheme.colors.background),
    ) {
        // Crop scales the image to cover the whole box and trims whatever overflows, so the tile
        // shows no empty bands; the light background sits behind the image area.
        ImageLoader(
            model = imageUrl,
            contentDescription = imageDescription,
            modifier = Modifier
                .testTag(tag = "YelloOfferImage")
                .fillMaxSize()
                .align(alignment = Alignment.Center)
                .background(color = HoneycombTheme.colors.backgroundLightStatic),
            contentScale = ContentScale.Crop,
        )
        // Declared second, so the Box draws it above the main image. Padding comes before size, so
        // the logo keeps its full size and is inset from the bottom and start edges. Clip comes
        // before background, so the fill is circular, and the border traces the same circle. Fit
        // keeps the whole logo visible inside that circle.
        ImageLoader(
            model = merchantLogoUrl,
            contentDescription = merchantLogoDescription,
            modifier = Modifier
                .testTag(tag = "YelloOfferMerchantLogoImage")
                .padding(
                    start = dimensionResource(id = YelloUiResources.dimen.yello_offer_card_logo_padding),
                    bottom = dimensionResource(id = YelloUiResources.dimen.yello_offer_card_logo_padding),
                )
                .size(size = dimensionResource(id = YelloUiResources.dimen.yello_offer_card_logo_size))
                .clip(shape = CircleShape)
                .align(alignment = Alignment.BottomStart)
                .background(color = HoneycombTheme.colors.backgroundLightStatic)
                .border(
                    width = dimensionResource(id = R.dimen.sizing1),
                    color = HoneycombTheme.colors.iconAlt,
                    shape = CircleShape,
                ),
            contentScale = ContentScale.Fit,
        )
    }
}
