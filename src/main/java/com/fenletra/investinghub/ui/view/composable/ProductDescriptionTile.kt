/*
 * Draws one product as a card: a pictogram and a position lozenge on top, then the name, the
 * description text and a button that hands the product back to the caller. All visible content is
 * read from productOverviewData.description. The product id is appended to each test tag so that
 * several tiles on screen can be told apart in UI tests. A private lozenge helper draws the
 * position label, and a preview renders a stub product inside the theme.
 */
package com.fenletra.investinghub.ui.view.composable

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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.model.ProductOverviewData
import com.fenletra.digitalwallet.tapandpay.ui.view.screen.PreviewThemes

/**
 * Position and total are only formatted into the lozenge text and are not range-checked here. The
 * default click callback does nothing, which the preview relies on.
 */
@Composable
fun ProductDescriptionTile(
    modifier: Modifier = Modifier,
    productOverviewData: ProductOverviewData,
    position: Int,
    total: Int,
    onProductDetailsLinkClicked: (ProductOverviewData) -> Unit = {},
) {
    // The with block brings pictogramResId, displayName, text and fullDetailsText into scope, so
    // the bare text further down is the description's text and not a local.
    with(productOverviewData.description) {

        // With mergeDescendants, accessibility services read the image, lozenge and texts as one
        // node. The background comes before the padding in the chain, so the padding lies inside
        // the coloured card shape.
        Column(
            modifier = modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth()
                .background(
                    color = HoneycombTheme.colors.background,
                    shape = CardDefaults.shape,
                )
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing2_5x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing2x,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // The null contentDescription marks the pictogram as decorative, so it adds
                // nothing to the merged semantics.
                Image(
                    painter = painterResource(id = pictogramResId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            size = HoneycombTheme.dimensions.sizing40,
                        ),
                )

                // The weighted spacer takes all leftover row width, which keeps the image at the
                // start and pushes the lozenge to the end edge.
                Spacer(
                    modifier = Modifier.weight(weight = 1f),
                )

                // The string resource receives position and then total as its format arguments,
                // e.g. 2 and 5 for the second of five pages.
                ProductDescriptionLozenge(
                    modifier = Modifier.wrapContentWidth(),
                    data = productOverviewData,
                    text = stringResource(
                        id = R.string.product_comparison_options_text,
                        position,
                        total,
                    ),
                )
            }

            Spacer(
                modifier = Modifier.height(
                    height = HoneycombTheme.dimensions.spacing1_5x,
                ),
            )

            Text16EmphasisLeft(
                value = displayName,
                modifier = Modifier.testTag(
                    tag = TEST_TAG_PRODUCT_DISPLAY_NAME + productOverviewData.productId,
                ),
            )

            Spacer(
                modifier = Modifier.height(
                    height = HoneycombTheme.dimensions.spacing1x,
                ),
            )

            Text14SecondaryLeft(
                value = text,
                modifier = Modifier.testTag(
                    tag = TEST_TAG_PRODUCT_DESCRIPTION_TEXT + productOverviewData.productId,
                ),
            )

            Spacer(
                modifier = Modifier.height(
                    height = HoneycombTheme.dimensions.spacing1_5x,
                ),
            )

            // The click hands back the whole productOverviewData, not just its id.
            ButtonActionSubtleCenter(
                text = fullDetailsText,
                modifier = Modifier.testTag(
                    tag = TEST_TAG_PRODUCT_DETAILS_LINK + productOverviewData.productId,
                ),
                onClickAction = { onProductDetailsLinkClicked(productOverviewData) },
            )
        }
    }
}

/**
 * The 4 dp rounded background is applied before the padding, so the backdrop covers both the text
 * and its inset. The text's tag uses the same product id suffix as the tile's other tags.
 */
@Composable
private fun ProductDescriptionLozenge(
    modifier: Modifier,
    data: ProductOverviewData,
    text: String,
) {
    Box(
        modifier = modifier.background(
            color = HoneycombTheme.colors.backgroundSecondary,
            shape = RoundedCornerShape(
                size = 4.dp,
            ),
        ).padding(
            start = HoneycombTheme.dimensions.spacing1x,
            top = HoneycombTheme.dimensions.spacing0_5x,
            end = HoneycombTheme.dimensions.spacing1x,
            bottom = HoneycombTheme.dimensions.spacing0_5x,
        ),
        contentAlignment = Alignment.Center,
    ) {
        Text14Center(
            value = text,
            modifier = Modifier.testTag(tag = TEST_TAG_PRODUCT_LOZENGE_TEXT + data.productId),
        )
    }
}

@PreviewThemes
@Composable
internal fun ProductDescriptionTilePreview() {
    HoneycombTheme {
        // The preview uses position 1 of 3 and the default no-op callback, so the details button
        // does nothing in the preview.
        ProductDescriptionTile(
            productOverviewData = ProductsOverviewsStubs.pocketOverviewData,
            position = 1,
            total = 3,
        )
    }
}

/**
 * Each tag is only a prefix: the product id is appended at each use, so tests find an element by
 * prefix plus id.
 */
private const val TEST_TAG_PRODUCT_DISPLAY_NAME: String = "productDescriptionDisplayName"
private const val TEST_TAG_PRODUCT_DESCRIPTION_TEXT: String = "productDescriptionText"
private const val TEST_TAG_PRODUCT_LOZENGE_TEXT: String = "productDescriptionLozengeText"
private const val TEST_TAG_PRODUCT_DETAILS_LINK: String = "productDescriptionDetailsLink"
