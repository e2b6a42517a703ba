/*
 * Draws a horizontally scrolling row of shopping-hub navigation pills, where tapping a pill either
 * opens offer history or hands a link to the caller. TopNavigation picks one of two pill styles
 * for every item from isLumenEnabled and passes both navigation callbacks down unchanged. The
 * Lumen pill builds its visible text and its accessibility text through pillLabel and
 * pillDescription, which add the activated deals count only for the offer-history item. The
 * previews render both pill styles with fixed sample items.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.view.components

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.semantics.lazyListLengthSemantics
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources

/**
 * Lumen-styled pill that reads its fields from a TopNavigationItem. The click branches on
 * isOfferHistory, so an offer-history item never uses its link.
 */
@Composable
fun LumenTopNavButton(
    modifier: Modifier = Modifier,
    item: TopNavigationItem,
    activatedDealsCount: Int,
    navigateToOfferHistory: () -> Unit,
    navigateToUri: (String) -> Unit
) {
    // The context is read here during composition because the semantics lambda below is not
    // composable and cannot read LocalContext itself, while pillDescription needs it to load
    // resources.
    val context = LocalContext.current
    val title = item.title
    val link = item.link
    val buttonImage = item.image
    val isOfferHistory = item.isOfferHistory
    TextButton(
        onClick = {
            if (isOfferHistory) {
                navigateToOfferHistory()
            } else {
                // The link is nullable, so an item without a link still calls navigateToUri, with
                // an empty string.
                navigateToUri(link.orEmpty())
            }
        },
        modifier = modifier.heightIn(min = LumenTheme.dimensions.sizing500),
        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius100),
        border = BorderStroke(LumenTheme.dimensions.strokeWeight012, LumenTheme.colors.borderVariantSoft),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = LumenTheme.colors.surfaceDefault,
            contentColor = LumenTheme.colors.onSurfaceDefault
        ),
        contentPadding = PaddingValues(
            LumenTheme.dimensions.spacingContainerLarge,
            LumenTheme.dimensions.spacing125
        )
    ) {
        // The icon is optional, but the Spacer after it is always added, so a pill without an
        // image still starts its text with that gap.
        buttonImage?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(LumenTheme.dimensions.sizingIconRegular)
            )
        }
        Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacingButtonHorizontal))
        // The visible text and the spoken description are built separately. For offer history, the
        // label puts the count into a format string, while the description uses a plural or
        // zero-specific resource.
        Text(
            text = pillLabel(context, isOfferHistory, title, activatedDealsCount),
            modifier = Modifier.semantics { contentDescription = pillDescription(context, isOfferHistory, title, activatedDealsCount) },
            textAlign = TextAlign.Start,
            style = bodyStyle
        )
    }
}

/**
 * Honeycomb-styled pill that takes already unpacked fields and a non-null link. It shows only the
 * title and never the activated deals count.
 */
@Composable
fun TopNavButton(
    modifier: Modifier = Modifier,
    title: String,
    buttonImage: Int?,
    link: String,
    isOfferHistory: Boolean,
    navigateToOfferHistory: () -> Unit,
    navigateToUri: (String) -> Unit
) {
    val padding1X = HoneycombTheme.dimensions.spacing1x
    val padding2X = HoneycombTheme.dimensions.spacing2x
    val background = HoneycombTheme.colors.background
    val text = HoneycombTheme.colors.text
    // Height, corner radius and shadow come from dimension resources rather than theme tokens,
    // unlike the Lumen pill.
    Button(
        onClick = {
            if (isOfferHistory) {
                navigateToOfferHistory()
            } else {
                navigateToUri(link)
            }
        },
        modifier = modifier.heightIn(min = dimensionResource(ShoppingHubResources.dimen.top_nav_button_height)),
        elevation = ButtonDefaults.elevation(
            defaultElevation = dimensionResource(R.dimen.shadow2)
        ),
        shape = RoundedCornerShape(dimensionResource(ShoppingHubResources.dimen.top_nav_button_corner)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = background,
            contentColor = text
        ),
        contentPadding = PaddingValues(horizontal = padding2X, vertical = padding1X)
    ) {
        buttonImage?.let {
            Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(HoneycombTheme.dimensions.sizing24))
        }
        Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing1x))
        Text14Left(title)
    }
}

/**
 * Lays out every item in a LazyRow with a fixed gap between pills and chooses the pill style per
 * item from the same flag, so all pills in one row share a style.
 */
@Composable
fun TopNavigation(
    modifier: Modifier = Modifier,
    isLumenEnabled: Boolean,
    listTopNavItems: List<TopNavigationItem>,
    activatedDealsCount: Int,
    navigateToLink: (String) -> Unit,
    navigateToOfferHistory: () -> Unit
) {
    val spacing1x = HoneycombTheme.dimensions.spacing1x
    val spacing2x = HoneycombTheme.dimensions.spacing2x
    val spacing2_5x = HoneycombTheme.dimensions.spacing2_5x
    // The length semantics reports the number of items, not how many are on screen, so assistive
    // tech can announce the full list size.
    LazyRow(modifier
        .testTag("TopNavigationList")
        .lazyListLengthSemantics(
            length = listTopNavItems.size
        ),
        contentPadding = PaddingValues(
            start = spacing2x,
            top = 0.dp,
            end = spacing2x,
            bottom = if(isLumenEnabled) spacing1x else spacing2_5x
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing1x)
    ) {
        // The index is used only to build test tags, so tests can find a pill by position. For
        // example, the third item gets "LumenTopNavButton2" or "TopNavButton2".
        itemsIndexed(listTopNavItems) { index, item ->
            if (isLumenEnabled) {
                LumenTopNavButton(
                    modifier = Modifier.testTag("LumenTopNavButton$index"),
                    item = item,
                    activatedDealsCount = activatedDealsCount,
                    navigateToOfferHistory = navigateToOfferHistory,
                    navigateToUri = navigateToLink
                )
            } else {
                // TopNavButton needs a non-null link, so a missing link becomes an empty string
                // here before the call.
                TopNavButton(
                    modifier = Modifier.testTag("TopNavButton$index"),
                    title = item.title,
                    buttonImage = item.image,
                    link = item.link.orEmpty(),
                    isOfferHistory = item.isOfferHistory,
                    navigateToOfferHistory = navigateToOfferHistory,
                    navigateToUri = navigateToLink
                )
            }
        }
    }
}

/**
 * Shows a regular pill with a count of 1 next to an offer-history pill with a count of 0. The
 * first item leaves isOfferHistory at the item's default, so its count only matters if that
 * default marks it as offer history.
 */
@Preview
@Composable
private fun PreviewLumenTopNavButton() {
    FenletraTheme {
        Column {
            LumenTopNavButton(
                item = TopNavigationItem(
                    title = "My Offers",
                    link = null,
                    image = R.drawable.hc_ic_thumb_up_blue_24
                ),
                activatedDealsCount = 1,
                navigateToOfferHistory = {},
                navigateToUri = {}
            )
            Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing2x))
            LumenTopNavButton(
                item = TopNavigationItem(
                    title = "Offer History",
                    link = null,
                    image = R.drawable.hc_ic_thumb_up_blue_24,
                    isOfferHistory = true
                ),
                activatedDealsCount = 0,
                navigateToOfferHistory = {},
                navigateToUri = {}
            )
        }
    }
}

/**
 * Renders two rows of Honeycomb pills. Every sample sets isOfferHistory to true, and the last one
 * has no image, to show the Spacer-only start.
 */
@Preview
@Composable
private fun PreviewTopNavButton() {
    FenletraTheme {
        Column {
            Row {
                TopNavButton(
                    title = "Offer History",
                    buttonImage = R.drawable.hc_ic_thumb_up_blue_24,
                    link = "www.google.com",
                    modifier = Modifier,
                    isOfferHistory = true,
                    navigateToOfferHistory = {},
                    navigateToUri = {}
                )
                Spacer(modifier = Modifier.size(8.dp))
                TopNavButton(
                    title = "Offers",
                    buttonImage = R.drawable.hc_ic_thumb_up_blue_24,
                    link = "www.google.com",
                    modifier = Modifier,
                    isOfferHistory = true,
                    navigateToOfferHistory = {},
                    navigateToUri = {}
                )
            }
            Row {
                TopNavButton(
                    title = "Offer History",
                    buttonImage = R.drawable.hc_ic_thumb_up_blue_24,
                    link = "www.google.com",
                    modifier = Modifier,
                    isOfferHistory = true,
                    navigateToOfferHistory = {},
                    navigateToUri = {}
                )
                Spacer(modifier = Modifier.size(8.dp))
                TopNavButton(
                    title = "Offers",
                    buttonImage = null,
                    link = "www.google.com",
                    modifier = Modifier,
                    isOfferHistory = true,
                    navigateToOfferHistory = {},
                    navigateToUri = {}
                )
            }
        }
    }
}

/**
 * For offer history, the title and the count are both passed as format arguments to a placeholder
 * string. For example, "Offer History" and 3 fill its two slots. Any other item shows its title
 * unchanged.
 */
private fun pillLabel(
    context: Context,
    isOfferHistory: Boolean,
    title: String,
    activatedDealsCount: Int
) = if (isOfferHistory) {
    context.getString(ShoppingHubResources.string.label_activated_offers_placeholder, title, activatedDealsCount)
} else title

/**
 * Builds the accessibility text for the Lumen pill and returns the plain title for items that are
 * not offer history.
 */
private fun pillDescription(
    context: Context,
    isOfferHistory: Boolean,
    title: String,
    activatedDealsCount: Int
) = if (isOfferHistory) {
    // A count of 0 takes its own fixed string. Every other value, including negatives, goes to
    // getQuantityString, which picks the plural form from the count and also passes the count as
    // the format argument, so 2 selects the form for 2 and inserts 2.
    when (activatedDealsCount) {
        0 -> context.getString(ShoppingHubResources.string.cta_activated_offers_def_desc)
        else -> context.resources
            .getQuantityString(ShoppingHubResources.plurals.cta_activated_offers_desc, activatedDealsCount, activatedDealsCount)
    }
} else title
