package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.offershub.rewardsandoffers.business.model.BrandItem
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSection
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.content.SectionContent
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components.OffersSectionHeader
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources

/**
 * Preview only, for rendering the carousel in the IDE with fixed sample data; nothing here runs in
 * the app.
 */
@Preview
@Composable
private fun OffersByBrandsCarouselPreview() {
    Surface {
        // Empty imageUrl values keep the preview free of network image loads.
        val brands = listOf(
            BrandItem(
                merchantName = "Coles",
                imageUrl = "",
                offerIds = emptyList()
            ),
            BrandItem(
                merchantName = "JB Hi-Fi",
                imageUrl = "",
                offerIds = emptyList()
            ),
            BrandItem(
                merchantName = "Ampol",
                imageUrl = "",
                offerIds = emptyList()
            ),
            BrandItem(
                merchantName = "Uber Eats",
                imageUrl = "",
                offerIds = emptyList()
            ),
            BrandItem(
                merchantName = "Booktopia",
                imageUrl = "",
                offerIds = emptyList()
            )
        )

        // The title keeps "${offerCounts}" as literal text because the dollar sign is escaped, so
        // the preview shows the raw template rather than a count.
        val offerSectionContent = OfferSectionContent(
            offerSections = listOf(
                OfferSection(
                    order = 0,
                    enabled = true,
                    module = "offers-by-brand-section",
                    heading = "Offers by Brands (\${offerCounts})"
                )
            )
        )

        OffersByBrandsCarousel(
            modifier = Modifier,
            brands = brands,
            index = 1,
            offerSectionContent = offerSectionContent,
            showDivider = false,
            onUiEvent = {}
        )
    }
}

/**
 * Composable function displays a list of merchant for each merchant section.
 *
 * @param modifier modifier applied to the section column
 * @param brands list of merchants for each category
 * @param index order of the merchant section headings content
 * @param offerSectionContent content used to build the section title
 * @param showDivider whether a divider is drawn below the list
 * @param onUiEvent callback for triggering specific components of UI
 *
 * @return Unit
 */
@Composable
fun OffersByBrandsCarousel(
    modifier: Modifier = Modifier,
    brands: List<BrandItem>,
    index: Int,
    offerSectionContent: OfferSectionContent,
    showDivider: Boolean,
    onUiEvent: (RewardsAndOffersContract.UiEvent) -> Unit,
) {
    // An empty brand list renders nothing at all, so no header or divider is shown for a section
    // without merchants.
    if (brands.isNotEmpty()) {
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is cached per offerSectionContent and index, so a change to either one
            // rebuilds it.
            val sectionTitle = remember(offerSectionContent, index) {
                SectionContent.getOfferSectionTitle(
                    offerSectionContent,
                    SectionContent.SectionContentType.OBB_SECTION,
                    index
                )
            }
            // The same title is fed into the accessibility string so the spoken heading matches
            // the visible one.
            OffersSectionHeader(
                Modifier,
                sectionTitle,
                stringResource(
                    ShoppingHubResources.string.merchant_carousel_dynamic_heading_accessibility,
                    sectionTitle
                )
            )
            BrandOffersList(brands, onUiEvent = onUiEvent)

            // The divider sits inside the column, so it is only drawn when the list itself is
            // shown.
            if (showDivider) {
                Divider(type = DividerType.LARGE_PRIMARY)
            }
        }
    }
}

/**
 * The preview renders just the list from placeholder data, without the header or divider.
 */
@Previews
@Composable
fun MerchantCarouselPreview() {
    FenletraTheme {
        BrandOffersList(placeholderBrandList, onUiEvent = {})
    }
}
