package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.AnalyticsMetaDataType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.RedemptionChannel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.TemplateType
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByBrandsState.OffersState

/**
 * Composable Preview parameter providing data for showing list of offers.
 */
internal class OffersByBrandsProvider : PreviewParameterProvider<OffersState> {

    /**
     * This is a getter, so each read builds a new sequence. It yields two preview states: Loading,
     * then Loaded with ten items.
     */
    override val values: Sequence<OffersState>
        get() = sequenceOf(
            OffersState.Loading,
            OffersState.Loaded(
                merchantName = "Offers From More",
                items = buildList {
                    // Five identical co-branded items come first. They all share the same offerId
                    // and decisionID. Their tags use isInstore = false, so the preview shows the
                    // non-in-store redemption-channel tag.
                    repeat(times = 5) {
                        add(
                            element = DealsItem.CoBrandedItem(
                                title = "Get 30% off nbn plans for 12 months with More",
                                tags = listOf(
                                    DealsDescription.EndsToday,
                                    DealsDescription.RedemptionChannel(isInstore = false),
                                ),
                                template = TemplateType.CO_BRANDED,
                                bannerUrl = "imageUrl",
                                logoUrl = "merchantLogoUrl",
                                partnerName = "More",
                                networkName = "PARTNERS",
                                dealType = DealType.COMPETITION,
                                offerId = "offerId",
                                decisionId = "decisionId",
                                partnerTnCUrl = "websiteUrl",
                                partnerLogoUrl = "partner large logo url",
                                partnerSlotUrl = "some message",
                                isPopular = false,
                                description = "Shop at LittleBirdie",
                                partnerCtaButton = "View Details",
                                partnerLinkUrl = "sampleapp.phone://rewardshub/detail?contentPath=content/" +
                                        "api/app/rewards-hub/offers/littlebirdiebrowserextension.jsoncnt.json" +
                                        "&offerId=2a44c07a-7927-4b30-8d24-6440a0ee3333-detail",
                                partnerSecondaryCtaButton = null,
                                partnerSecondaryLinkUrl = null,
                                metadata = AnalyticsMetaDataType(
                                    location = "location",
                                    locationFeature = "offerCampaign",
                                    contentReference = "contentReference",
                                ),
                            ),
                        )
                    }
                    // Five rewards items follow, for ten in total (5 + 5). Co-branded and rewards
                    // templates therefore appear together in one list, co-branded first. These
                    // tags use isInstore = true, so both channel tag variants are covered. points
                    // is 0, and every copy repeats the same offerId.
                    repeat(times = 5) {
                        add(
                            element = DealsItem.RewardsItem(
                                title = "Get $10 cashback when you spend $70 or more at Youfoodz.",
                                tags = listOf(
                                    DealsDescription.EndsToday,
                                    DealsDescription.RedemptionChannel(isInstore = true),
                                ),
                                template = TemplateType.REWARDS,
                                bannerUrl = "https://assets.eop.mastercard.com/pclo/15684/large/CBA_YouFoodz_Image5.png",
                                merchantLogoUrl = "https://assets.eop.mastercard.com/pclo/15684/merchant_logo/" +
                                        "CB_Youfoodz_Logo.png",
                                offerId = "2a44c07a-7927-4b30-8d24-6440a0ee7917",
                                decisionId = "cee:ySCzcyh+kjvm0G62KBgaZBDHM/pM8DAkb2rOu6txVlrvth0B2EWk2ALNs4d2",
                                partnerName = "Youfoodz",
                                networkName = "MASTERCARD",
                                dealType = DealType.CASHBACK,
                                description = "CASHBACK",
                                redemptionChannel = RedemptionChannel.ONLINE,
                                points = 0,
                                formattedExpiryDate = "2022 - 01 - 03",
                                merchantWebsite = "https://youfoodz.com/collections/all?promotion=partners",
                                metadata = AnalyticsMetaDataType(
                                    location = "location",
                                    locationFeature = "offerCampaign",
                                    contentReference = "contentReference",
                                ),
                            ),
                        )
                    }
                },
            ),
        )
}
