package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.offershub.rewardsandoffers.business.model.BrandItem
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSection
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent

/**
 * Preview only, for rendering the carousel in the IDE with fixed sample data; nothing here runs in
 * the app.
 */
@Preview
@Composable
private fun OffersByBrandsCarouselPreview() {
    Surface {
        // Empty imageResUrl values keep the preview free of network image loads, and empty
        // categories mean no category filtering is exercised.
        val brands = listOf(
            BrandItem(
                id = "Coles",
                imageResUrl = "",
                categories = emptyList()
            ),
            BrandItem(
                id = "JB Hi-Fi",
                imageResUrl = "",
                categories = emptyList()
            ),
            BrandItem(
                id = "Ampol",
                imageResUrl = "",
                categories = emptyList()
            ),
            BrandItem(
                id = "Uber Eats",
                imageResUrl = "",
                categories = emptyList()
            ),
            BrandItem(
                id = "Booktopia",
                imageResUrl = "",
                categories = emptyList()
            )
        )

        // The title keeps "${offerCounts}" as literal text because the dollar sign is escaped, so
        // the preview shows the raw template rather than a count.
        val offerSectionContent = OfferSectionContent(
            sections = listOf(
                OfferSection(
                    id = 0,
                    isVisible = true,
                    typeName = "offers-by-brand-section",
                    title = "Offers by Brands (\${offerCounts})"
                )
            )
        )

        // brandOffersCount is 1 while five brands are passed, so the count is set independently of
        // the list size; isFetchingFullList false shows the settled state.
        OffersByBrandsCarousel(
            modifier = Modifier,
            brands = brands,
            brandOffersCount = 1,
            offerSectionContent = offerSectionContent,
            isFetchingFullList = false,
            onUiEvent = {}
        )
    }
}
