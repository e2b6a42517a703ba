/*
 * Models an offer's attributes as one of three immutable variants: an available reward, an
 * activated or redeemed reward, and a co-branded offer. The sealed parent exposes a nullable
 * offerType, so callers can read it without knowing the variant. Because the parent is sealed, a
 * when over OfferAttributes can cover every variant without an else branch. ContactDetails is
 * nested here but does not extend OfferAttributes, and it is carried only by co-branded offers.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

import com.fenletra.business.dto.CurrencyAmount

/**
 * Each variant overrides offerType with its own constructor property and passes that same value to
 * this constructor, so reading it through the parent or the variant gives the same result.
 */
sealed class OfferAttributes(
    open val offerType: OfferDealType?,
) {
    data class RewardItemAttributes(
        val daysRemaining: Int?,
        val imageUrl: String,
        val merchantName: String,
        val merchantLogoUrl: String,
        override val offerType: OfferDealType?,
        val offerSource: String,
        val offerId: String,
        val detailedTerms: String?,
        val endDate: String?,
        val status: DealStatusType?,
        val redemptionChannel: RedemptionChannelType?,
        val segment: RewardSegmentType?,
        val storeLocationUrl: String?,
        val icpExclusiveOffer: IcpExclusiveOfferType?,
        val tileSubCopy: String?,
    ) : OfferAttributes(
        offerType = offerType,
    )

    /**
     * Carries the reward fields plus activation and redemption dates and cash back earned. Unlike
     * RewardItemAttributes, it has no icpExclusiveOffer.
     */
    data class ActiveRedeemedRewardItemAttributes(
        val daysRemaining: Int?,
        val imageUrl: String,
        val merchantName: String,
        val merchantLogoUrl: String,
        override val offerType: OfferDealType?,
        val offerSource: String,
        val offerId: String,
        val detailedTerms: String?,
        val endDate: String?,
        val activationDate: String?,
        val redemptionDate: String?,
        val cashBackEarned: CurrencyAmount?,
        val status: DealStatusType?,
        val redemptionChannel: RedemptionChannelType?,
        val segment: RewardSegmentType?,
        val storeLocationUrl: String?,
        val tileSubCopy: String?,
    ) : OfferAttributes(
        offerType = offerType,
    )

    data class CoBrandedItemAttributes(
        val daysRemaining: Int?,
        val imageUrl: String,
        val merchantName: String,
        val merchantLogoUrl: String,
        override val offerType: OfferDealType?,
        val couponCode: String?,
        val salesEventFlag: SalesEventType?,
        val offerSource: String,
        val offerId: String,
        val endDate: String?,
        val endDateGMT: String?,
        val transitionMessage: String,
        val partnerName: String?,
        val partnerLogoUrl: String?,
        val partnerLargeLogoURL: String,
        val productId: String?,
        val icpExclusiveOffer: IcpExclusiveOfferType?,
        val tileSubCopy: String?,
        val shortTerms: String?,
        val longTerms: String?,
        val longTermsUrl: String?,
        val redemptionChannel: RedemptionChannelType?,
        val contactDetails: ContactDetails,
    ) : OfferAttributes(
        offerType = offerType,
    ) {
        // Both checks compare the single offerType against different constants, so at most one is
        // true, and a null offerType makes both false.
        fun isCompetitionOffer() = offerType == OfferDealType.COMPETITION
        fun isPresaleOffer() = offerType == OfferDealType.PRESALE
    }

    /**
     * Every field is nullable, so any part of the contact or postal details may be absent.
     */
    data class ContactDetails(
        val contactEmail: String?,
        val postalAddress1: String?,
        val postalAddress2: String?,
        val postalSuburb: String?,
        val postalState: String?,
        val postalPostcode: String?,
    )

}
