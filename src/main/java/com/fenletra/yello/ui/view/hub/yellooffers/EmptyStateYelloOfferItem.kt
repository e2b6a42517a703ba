/*
 * Shows the placeholder for when there are no Yello offers, in two variants.
 * EmptyStateYelloOfferItem runs an impression callback and then hands off to EmptyYelloOffers,
 * which draws a lumen ListItem with a shopping pictogram and the given text.
 * LegacyEmptyStateYelloOfferItem builds the message by hand as a rounded surface with an image
 * next to a text box, and does no tracking. Each variant has a preview inside FenletraTheme.
 */
package com.fenletra.yello.ui.view.hub.yellooffers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.Text16SecondaryLeftWithMaxLines
import com.fenletra.lumen.R
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.yello.ui.R as YelloUiResources

@Composable
internal fun EmptyStateYelloOfferItem(
    modifier: Modifier = Modifier,
    emptyStateText: String,
    trackEmptyYelloOfferImpression: () -> Unit
) {
    // Reports the impression once when the item enters composition.
    LaunchedEffect(Unit) {
        // The Unit key never changes, so recomposition does not fire this again; it runs again
        // only if the item leaves composition and comes back.
        trackEmptyYelloOfferImpression()
    }
    // The caller's modifier is passed on unchanged, so layout is set by whoever places this item.
    EmptyYelloOffers(modifier = modifier, emptyStateText = emptyStateText)
}

@Composable
internal fun EmptyYelloOffers(
    modifier: Modifier = Modifier,
    emptyStateText: String
) {
    // The arguments are positional: pictogram, text, a null third argument and the modifier, so
    // their order must match ListItem's parameter list.
    ListItem(
        R.drawable.pictogram_features_shopping40,
        emptyStateText,
        null,
        modifier
    )
}

@Previews
@Composable
private fun EmptyYelloOffersPreview() {
    FenletraTheme {
        EmptyYelloOffers(emptyStateText = "No YelloOffers available")
    }
}

@Composable
internal fun LegacyEmptyStateYelloOfferItem(
    modifier: Modifier = Modifier,
    emptyStateText: String
) {
    // One shape is shared by the Surface and the Row's clip, so the background and the clipped
    // content have the same corners.
    val roundedCornerShape = RoundedCornerShape(dimensionResource(HoneycombR.dimen.corner_radius_rounded8))
    // Merged semantics make accessibility read the image and text as one node, and
    // IntrinsicSize.Min limits the height to the content, so the inner fillMaxSize Box cannot grow
    // past the tallest child.
    Surface(
        shape = roundedCornerShape,
        color = HoneycombTheme.colors.background,
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .padding(top = HoneycombTheme.dimensions.spacing2x)
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(roundedCornerShape)
                .padding(HoneycombTheme.dimensions.spacing2x),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Decorative only (null description); the text carries the meaning, and the test tag
            // lets UI tests find it.
            Image(
                painter = painterResource(YelloUiResources.drawable.ic_picto_offers),
                modifier = Modifier
                    .testTag("EmptyYelloOfferImage")
                    .padding(
                        top = dimensionResource(id = YelloUiResources.dimen.yello_offer_card_image_top_bottom_spacing),
                        end = HoneycombTheme.dimensions.spacing1x,
                        bottom = dimensionResource(id = YelloUiResources.dimen.yello_offer_card_image_top_bottom_spacing)
                    )
                    .size(dimensionResource(HoneycombR.dimen.spacing5x)),
                contentDescription = null
            )
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The per-child align overrides the Box's TopStart, and with fillMaxWidth only the
                // vertical centring takes effect.
                Text16SecondaryLeftWithMaxLines(
                    value = emptyStateText,
                    modifier = Modifier
                        .testTag("EmptyYelloOfferText")
                        .fillMaxWidth()
                        .align(Alignment.Center))
            }
        }
    }
}

@Previews
@Composable
private fun LegacyEmptyStateYelloOfferItemPreview() {
    FenletraTheme {
        // The extra Surface gives the preview a themed background behind the item.
        Surface {
            LegacyEmptyStateYelloOfferItem(emptyStateText = "No YelloOffers available")
        }
    }
}
