/*
 * Renders a themed vertical section with a header and one row per product. The header's button
 * reports the view-all CTA's url and interaction key, and tapping a row reports that product's url
 * and key. Each row is followed by a divider, and the last divider is the heavier type, which
 * closes the section.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ProductsInfoContent

@Composable
internal fun LumenPersonalisationExploreProductsTile(
    headerText: String,
    viewAllCta: CtaContent,
    productsContentList: List<ProductsInfoContent>,
    onViewAllClicked: (url: String, interactionKey: String) -> Unit,
    onTileClicked: (url: String, interactionKey: String) -> Unit
) {
    FenletraTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The click passes the CTA's url and interaction key, not its button text.
            SectionHeader(
                heading = headerText,
                button = viewAllCta.ctaText,
                onButtonClick = { onViewAllClicked(viewAllCta.url, viewAllCta.interactionKey) },
            )
            // Rows follow list order. An empty list shows only the header, with no rows or
            // dividers.
            productsContentList.forEachIndexed { index, productsInfo ->
                ListItem(
                    leadingIcon = LumenPictogram.ProductsHomeLoans.size40,
                    label = productsInfo.title,
                    description = productsInfo.description,
                    onClick = { onTileClicked(productsInfo.url, productsInfo.interactionKey) }
                ) {}
                // With three products, indices 0 and 1 get SMALL_PRIMARY and index 2 gets
                // LARGE_PRIMARY. A single product gets only the large divider.
                Divider(
                    type = if (index == productsContentList.size - 1) {
                        DividerType.LARGE_PRIMARY
                    } else {
                        DividerType.SMALL_PRIMARY
                    }
                )
            }
        }
    }
}
