package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.AnalyticsMetaDataType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.TemplateType
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByBrandsState

/**
 * showBackground puts the content on a plain background so the cards are visible in the preview
 * pane.
 */
@Preview(showBackground = true)
@Composable
private fun OffersByBrandsSample() {
    // The Loaded state is built by hand so the preview shows the list without any loading step;
    // the empty title leaves the heading blank.
    val offersState = OffersByBrandsState.OffersState.Loaded(
        title = "",
        offers = buildList {
            // Two identical items are added so the preview shows how repeated cards sit next to
            // each other, not just a single card.
            repeat(2) {
                // Dates, terms and promo code are null here, so the preview shows the card without
                // those optional parts.
                add(
                    DealsItem.CoBrandedItem(
                        title = "Get 30% off nbn plans for 12 months with More",
                        description = listOf(
                            DealsDescription.EndsToday,
                            DealsDescription.RedemptionChannel(isOnline = false),
                        ),
                        template = TemplateType.CO_BRANDED,
                        imageUrl = "imageUrl",
                        merchantLogoUrl = "merchantLogoUrl",
                        headerText = "More",
                        category = "PARTNERS",
                        dealType = DealType.COMPETITION,
                        offerId = "offerId",
                        decisionId = "decisionId",
                        websiteUrl = "websiteUrl",
                        partnerLargeLogoURL = "partner large logo url",
                        transitionMessage = "some message",
                        isNew = false,
                        tileCTAText = "Shop at LittleBirdie",
                        startDate = null,
                        endDate = null,
                        termsAndConditions = null,
                        promoCode = null,
                        analyticsMetaData = AnalyticsMetaDataType(
                            location = "location",
                            offerCampaign = "offerCampaign",
                            contentReference = "contentReference"
                        ),
                    )
                )
            }
        }
    )

    // The no-op onAction means taps in the preview do nothing.
    OffersByBrands(
        state = offersState,
        onAction = {}
    )
}
