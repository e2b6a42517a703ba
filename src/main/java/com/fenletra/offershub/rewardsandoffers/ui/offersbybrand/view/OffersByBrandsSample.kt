/*
 * Builds a fixed loaded offers state and renders OffersByBrands with it for the Compose
 * design-time preview. The state holds two identical co-branded deal items, filled with
 * placeholder strings for URLs, IDs and analytics fields, so the preview shows the offer list with
 * sample data and no network or real content.
 */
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
 * showBackground = true draws a background behind the preview rather than leaving the composable
 * over a transparent canvas.
 */
@Preview(showBackground = true)
@Composable
private fun OffersByBrandsSample() {
    // The Loaded variant is built with an empty title; its offers list comes from the buildList
    // block below.
    val offersState = OffersByBrandsState.OffersState.Loaded(
        title = "",
        offers = buildList {
            // Both iterations add an equal item, so the list has two offers that share the same
            // offerId and decisionId.
            repeat(2) {
                // The primary action is null here, so the preview shows the card without
                // those optional parts.
                add(
                    DealsItem.CoBrandedItem(
                        headline = "Get 30% off nbn plans for 12 months with More",
                        dealDescriptions = listOf(
                            DealsDescription.EndsToday,
                            DealsDescription.RedemptionChannel(isOnline = false),
                        ),
                        template = TemplateType.CO_BRANDED,
                        imageUrl = "imageUrl",
                        merchantLogoUrl = "merchantLogoUrl",
                        merchantName = "More",
                        offerSource = "PARTNERS",
                        offerType = DealType.COMPETITION,
                        offerId = "offerId",
                        decisionId = "decisionId",
                        websiteUrl = "websiteUrl",
                        partnerLargeLogoURL = "partner large logo url",
                        transitionMessage = "some message",
                        hasOfferDetails = false,
                        tileCTAText = "Shop at LittleBirdie",
                        primaryActionLabel = null,
                        primaryActionTarget = null,
                        primaryActionBehaviour = null,
                        primaryActionFeedback = null,
                        metadata = AnalyticsMetaDataType(
                            location = "location",
                            offerCampaign = "offerCampaign",
                            contentReference = "contentReference"
                        ),
                    )
                )
            }
        }
    )

    // onUiEvent is an empty lambda, so any event the composable raises while previewing is dropped
    // and nothing changes in response.
    OffersByBrands(
        state = offersState,
        onUiEvent = {}
    )
}
