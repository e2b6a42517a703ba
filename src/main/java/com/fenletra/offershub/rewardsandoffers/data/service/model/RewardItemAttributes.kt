package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2
import java.io.Serializable

/**
 * Every field but redemptionChannel is nullable, so a payload that omits it clashes with this
 * non-null type. Implements Serializable so instances can be passed whole, and each property type
 * must stay serializable too.
 */
data class RewardItemAttributes(
    @c_2("imageURL") val imageUrl: String?,
    @c_2("merchantName") val merchantName: String?,
    @c_2("merchantLogoURL") val merchantLogoUrl: String?,
    @c_2("detailedTerms") val detailedTerms: String?,
    @c_2("endDate") val endDate: String?,
    @c_2("status") val status: DealStatus?,
    @c_2("redemptionChannel") val redemptionChannel: RedemptionChannel,
    @c_2("daysRemaining") val daysRemaining: Int?,
    @c_2("segment") val segment: SegmentType?,
    @c_2("storeLocationURL") val storeLocationUrl: String?,
    @c_2("offerType") val offerType: OfferType?,
    @c_2("offerSource") val offerSource: String?,
    @c_2("offerId") val offerId: String?,
    @c_2("icpExclusiveOffer") val icpExclusiveOffer: IcpExclusiveOffer?,
    @c_2("tileSubCopy") val tileSubCopy: String?,
) : Serializable
