/*
 * Holds the attributes of one reward or offer as Gson maps them from JSON, with SerializedName
 * giving each wire key, so that a key such as imageURL fills the property imageUrl.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization, which succeeds only if
 * the nested enum and object types are serializable too.
 */
data class RewardItemAttributes(
    @SerializedName("imageURL") val imageUrl: String?,
    @SerializedName("merchantName") val merchantName: String?,
    @SerializedName("merchantLogoURL") val merchantLogoUrl: String?,
    @SerializedName("detailedTerms") val detailedTerms: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("status") val status: DealStatus?,
    @SerializedName("redemptionChannel") val redemptionChannel: RedemptionChannel,
    @SerializedName("daysRemaining") val daysRemaining: Int?,
    @SerializedName("segment") val segment: SegmentType?,
    @SerializedName("storeLocationURL") val storeLocationUrl: String?,
    @SerializedName("offerType") val offerType: OfferType?,
    @SerializedName("offerSource") val offerSource: String?,
    @SerializedName("offerId") val offerId: String?,
    @SerializedName("icpExclusiveOffer") val icpExclusiveOffer: IcpExclusiveOffer?,
    @SerializedName("tileSubCopy") val tileSubCopy: String?,
) : Serializable
