/*
 * Supplies fixed sample data for previewing the offers-by-brands list, without any network or
 * repository. It yields a loading state followed by one loaded state, in that order, and the
 * preview tool renders the composable once for each. The loaded state's list is filled in order by
 * buildList from two repeat loops. As a result, items built from two different field sets,
 * co-branded and rewards, appear in a single list. Every field is a literal, so each build
 * produces the same content.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.AnalyticsMetaDataType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.CtaBehaviour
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
     * This is a getter rather than a stored value, so each read builds a new sequence and new
     * DealsItem instances. sequenceOf keeps the given order: index 0 is Loading, and index 1 is
     * Loaded with ten offers.
     */
    override val values: Sequence<OffersState>
        get() = sequenceOf(
            OffersState.Loading,
            OffersState.Loaded(
                title = "Offers From More",
                offers = buildList {
                    // Five identical co-branded items come first. They all share the same offerId
                    // and decisionID. Their tags use isOnline = true, so the preview shows the
                    // non-in-store redemption-channel tag.
                    repeat(times = 5) {
                        // Each pass appends a new CoBrandedItem with identical arguments. It also
                        // carries fields the rewards items lack: partner name and logo, a
                        // transition message, tile CTA text, and a primary action with behaviour
                        // DEEPLINK, null feedback and hasOfferDetails false. Its action target is
                        // one string joined from three literals, so the composable receives a
                        // single deep-link value.
                        add(
                            element = DealsItem.CoBrandedItem(
                                headline = "Get 30% off nbn plans for 12 months with More",
                                dealDescriptions = listOf(
                                    DealsDescription.EndsToday,
                                    DealsDescription.RedemptionChannel(isOnline = true),
                                ),
                                template = TemplateType.CO_BRANDED,
                                imageUrl = "imageUrl",
                                merchantLogoUrl = "merchantLogoUrl",
                                merchantName = "More",
                                partnerName = "More",
                                offerSource = "PARTNERS",
                                offerType = DealType.COMPETITION,
                                offerId = "offerId",
                                decisionId = "decisionId",
                                websiteUrl = "websiteUrl",
                                partnerLargeLogoURL = "partner large logo url",
                                transitionMessage = "some message",
                                hasOfferDetails = false,
                                tileCTAText = "Shop at LittleBirdie",
                                primaryActionLabel = "View Details",
                                primaryActionBehaviour = CtaBehaviour.DEEPLINK,
                                primaryActionFeedback = null,
                                primaryActionTarget = "sampleapp.phone://rewardshub/detail?contentPath=content/" +
                                        "api/app/rewards-hub/offers/littlebirdiebrowserextension.jsoncnt.json" +
                                        "&offerId=2a44c07a-7927-4b30-8d24-6440a0ee3333-detail",
                                metadata = AnalyticsMetaDataType(
                                    location = "location",
                                    offerCampaign = "offerCampaign",
                                    contentReference = "contentReference",
                                ),
                            ),
                        )
                    }
                    // Five rewards items follow, for ten in total (5 + 5). Co-branded and rewards
                    // templates therefore appear together in one list, co-branded first. These
                    // tags use isOnline = false, so both channel tag variants are covered. daysRemaining
                    // is 0, and every copy repeats the same offerId.
                    repeat(times = 5) {
                        // Each pass appends a new RewardsItem with identical arguments. Unlike the
                        // co-branded entries, these set redemptionChannel, endDate and shopUrl and
                        // omit the partner and action fields. In the headline the dollar signs
                        // stay literal, because a $ followed by a digit does not start a Kotlin
                        // string template. merchantLogoUrl is one string joined from two literals.
                        add(
                            element = DealsItem.RewardsItem(
                                headline = "Get $10 cashback when you spend $70 or more at Youfoodz.",
                                dealDescriptions = listOf(
                                    DealsDescription.EndsToday,
                                    DealsDescription.RedemptionChannel(isOnline = false),
                                ),
                                template = TemplateType.REWARDS,
                                imageUrl = "https://assets.eop.mastercard.com/pclo/15684/large/CBA_YouFoodz_Image5.png",
                                merchantLogoUrl = "https://assets.eop.mastercard.com/pclo/15684/merchant_logo/" +
                                        "CB_Youfoodz_Logo.png",
                                offerId = "2a44c07a-7927-4b30-8d24-6440a0ee7917",
                                decisionId = "cee:ySCzcyh+kjvm0G62KBgaZBDHM/pM8DAkb2rOu6txVlrvth0B2EWk2ALNs4d2",
                                merchantName = "Youfoodz",
                                offerSource = "MASTERCARD",
                                offerType = DealType.CASHBACK,
                                redemptionChannel = RedemptionChannel.ONLINE,
                                daysRemaining = 0,
                                endDate = "2022 - 01 - 03",
                                shopUrl = "https://youfoodz.com/collections/all?promotion=partners",
                                metadata = AnalyticsMetaDataType(
                                    location = "location",
                                    offerCampaign = "offerCampaign",
                                    contentReference = "contentReference",
                                ),
                            ),
                        )
                    }
                },
            ),
        )
}
