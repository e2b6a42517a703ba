/*
 * Renders an "explore products" section: a header row with a title and a tappable call to action,
 * followed by one clickable card per product. The public tile applies FenletraTheme, passes the
 * view-all callback to the private header, and builds each card from a ProductsInfoContent. Both
 * callbacks receive the url first and the interaction key second. The composables keep no state of
 * their own; every value comes in through parameters.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.shape.RoundedCornerShape

import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ProductsInfoContent

/**
 * Lays out the section title on the left and the view-all call to action on the right, on one row.
 */
@Composable
private fun PersonalisationExploreProductsHeader(
    headerText: String,
    content: CtaContent,
    onViewAllClicked: (String, String) -> Unit
) {
    // The bottom spacing1x adds to each card's own top spacing1x, so the gap before the first card
    // is spacing2x.
    Row(
        modifier = Modifier.padding(
            top = HoneycombTheme.dimensions.spacing4x,
            bottom = HoneycombTheme.dimensions.spacing1x
        ),
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f gives the title all the width left after the call to action is measured, so a
        // long title wraps instead of pushing the call to action off the row.
        Text20EmphasisLeft(
            value = headerText,
            modifier = Modifier.weight(1f)
        )

        // Only the call-to-action text is clickable, not the whole row.
        Text14ActionRight(
            value = content.ctaText,
            modifier = Modifier.clickable(
                onClick = {
                    onViewAllClicked.invoke(content.url, content.interactionKey)
                }
            )
        )
    }
}

/**
 * Shows cards in list order. An empty list leaves only the header. The cards sit in a plain Column
 * rather than a lazy list, so every card is composed at once.
 */
@Composable
fun PersonalisationExploreProductsTile(
    headerText: String,
    viewAllCta: CtaContent,
    productsContentList: List<ProductsInfoContent>,
    onViewAllClicked: (String, String) -> Unit,
    onTileClicked: (String, String) -> Unit
) {
    FenletraTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PersonalisationExploreProductsHeader(
                headerText = headerText,
                content = viewAllCta,
                onViewAllClicked = onViewAllClicked
            )

            // The cards are emitted without keys, so on recomposition Compose matches them to
            // items by position.
            productsContentList.forEach { productContent ->
                Surface(
                    modifier = Modifier
                        .padding(
                            top = HoneycombTheme.dimensions.spacing1x
                        )
                        .clickable(
                            onClick = {
                                onTileClicked.invoke(
                                    productContent.url,
                                    productContent.interactionKey
                                )
                            }
                        ),
                    shape = RoundedCornerShape(
                        HoneycombTheme.dimensions.spacing0_5x
                    ),
                    color = HoneycombTheme.colors.background,
                    elevation = HoneycombTheme.dimensions.spacing0x
                ) {
                    Column(
                        modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Every card shows the same home-loans pictogram, whatever the product. A
                        // null contentDescription marks the image as decorative, so screen readers
                        // skip it and read the title and description.
                        Image(
                            painter = painterResource(R.drawable.pictogram_products_home_loans40),
                            contentDescription = null,
                            modifier = Modifier.size(HoneycombTheme.dimensions.sizing40)
                        )

                        // Vertical spacing1x separates the title from the icon above it and from
                        // the description below it.
                        Text16EmphasisLeft(
                            value = productContent.title,
                            modifier = Modifier.padding(vertical = HoneycombTheme.dimensions.spacing1x)
                        )

                        Text14SecondaryLeft(
                            value = productContent.description
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one sample product in the tooling preview, with callbacks that do nothing.
 */
@Preview
@Composable
private fun PersonalisationExploreProductsTilePreview() {
    FenletraTheme {
        PersonalisationExploreProductsTile(
            headerText = "Explore products",
            viewAllCta = CtaContent(
                ctaText = "View all",
                url = "",
                interactionKey = ""
            ),
            productsContentList = listOf(
                ProductsInfoContent(
                    title = "Home loans",
                    description = "Find a home loan",
                    url = "",
                    interactionKey = ""
                )
            ),
            onViewAllClicked = { _, _ -> },
            onTileClicked = { _, _ -> }
        )
    }
}
