/*
 * Builds the top of the offer details screen from a cropped cover image and a circular merchant
 * logo, both placed by OverlappingBoxes. A floating close button is stacked over them. The two
 * images are told apart by their layoutId tags, LargeBox for the cover and SmallBox for the logo.
 * Pressing the close button only forwards to onClick.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.offershub.rewardsandoffers.ui.common.view.components.LayoutId
import com.fenletra.offershub.rewardsandoffers.ui.common.view.components.OverlappingBoxes
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources

/**
 * The caller's modifier goes to OverlappingBoxes, not to the outer Box, so the
 * outer Box always fills the available size.
 */
@Composable
fun OfferHeader(
    modifier: Modifier = Modifier,
    coverImageUrl: String?,
    logoImageUrl: String?,
    onClick: () -> Unit,
) {

    // Box draws its children in declaration order, so the close button declared after
    // OverlappingBoxes is drawn on top of the cover image.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        OverlappingBoxes(
            modifier = modifier.fillMaxWidth(),
            {
                // The cover box has full width and a fixed height from deal_image_height. Crop
                // scales the image to cover that whole area and cuts off what overflows, so no
                // empty bands appear whatever the image's aspect ratio.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .layoutId(LayoutId.LargeBox)
                        .fillMaxWidth()
                        .height(dimensionResource(ShoppingHubResources.dimen.deal_image_height)),
                ) {
                    ImageLoader(
                        modifier = Modifier
                            .testTag("OfferDetailImage")
                            .fillMaxSize(),
                        model = coverImageUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                }
                // Order matters in this chain. Clip comes first, so the border and background are
                // confined to the circle. Border sits before background, so its stroke is drawn
                // over both the background and the logo, keeping the ring visible even when the
                // logo fills the circle. The light background shows wherever Fit leaves the logo
                // smaller than the circle.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .layoutId(LayoutId.SmallBox)
                        .size(dimensionResource(ShoppingHubResources.dimen.merchant_logo_height))
                        .clip(CircleShape)
                        .border(
                            HoneycombTheme.dimensions.sizing1,
                            HoneycombTheme.colors.iconAlt,
                            CircleShape,
                        )
                        .background(
                            HoneycombTheme.colors.backgroundLightStatic,
                        ),
                ) {
                    // The caller's modifier is not applied to the logo. matchParentSize keeps the
                    // logo at the circle's size.
                    ImageLoader(
                        modifier = Modifier
                            .testTag("OfferDetailLogoImage")
                            .matchParentSize()
                            .align(Alignment.Center),
                        model = logoImageUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        )
        // Padding comes before size, so it offsets the button from the top-start corner rather
        // than shrinking it, and the button itself stays sizing40 square. For example, if
        // spacing3x were 24dp and the status bar 24dp, the button would start 48dp from the top.
        FloatingActionButton(
            modifier = Modifier
                .testTag("OfferDetailCloseButton")
                .align(Alignment.TopStart)
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    // Keep the button clear of the status bar
                    top = HoneycombTheme.dimensions.spacing3x +
                        WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                )
                .size(HoneycombTheme.dimensions.sizing40),
            onClick = { onClick() },
            backgroundColor = HoneycombTheme.colors.background,
            elevation = FloatingActionButtonDefaults.elevation(dimensionResource(R.dimen.shadow3)),
        ) {
            // The icon's contentDescription comes from offer_close while both images pass null, so
            // the close button is the only element in this header with a text description.
            Image(
                painter = painterResource(R.drawable.icon_control_close24),
                contentDescription = stringResource(ShoppingHubResources.string.offer_close),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
